/*
 * Feeds a Paging library list with the members that match a search term for one board, asking
 * MemberInviteRepository for one-based pages. loadInitial asks for page 1 and loadAfter for the
 * key it is handed; both go through getListMembersSearch. That method adds each subscription to
 * the shared CompositeDisposable and sends failures to the error LiveData, not to the paging
 * callback. Set keySearch before loading starts, since every request reads its current value.
 */
package com.telrorex.renewal.data.datasource.member;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.google.android.gms.common.util.CollectionUtils;
import com.telrorex.renewal.data.MemberInviteRepository;
import com.telrorex.renewal.data.api.data.ListMemberSearchResponse;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberSearchInviteDataSource extends PageKeyedDataSource<Integer, Member> {
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Posted once, after the first page, and true when that page holds no members.
     */
    private MutableLiveData<Boolean> isNoResult = new MutableLiveData<>();
    /**
     * Carries a kind, "API_ERROR" or "LOCAL_ERROR", with the server error code or the exception
     * message.
     */
    private MutableLiveData<Event<String, String>> error = new MutableLiveData<>();
    private MemberInviteRepository memberInviteRepository;
    /**
     * Owned by the caller; disposing it cancels any request still pending here.
     */
    private CompositeDisposable disposable;
    private String keySearch;
    private int boardId;

    public MemberSearchInviteDataSource(CompositeDisposable disposable, int boardId) {
        this.memberInviteRepository = MemberInviteRepository.getInstance();
        this.disposable = disposable;
        this.boardId = boardId;
    }

    private void subscribe(Disposable disposable){
        this.disposable.add(disposable);
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Member> callback) {
        getListMembersSearch(1, new SearchMemberCallback() {
            @Override
            public void onResult(ListMemberSearchResponse result) {
                // One total page means nothing follows, so the next key is null; any other total
                // makes page 2 next.
                Integer integer = result.getTotalPages() == 1 ? null : 2;
                callback.onResult(result.getMembers(), null, integer);
                isNoResult.postValue(CollectionUtils.isEmpty(result.getMembers()));
            }
        });
    }

    /**
     * Left empty because loadInitial passes a null previous key, so no earlier page is ever asked
     * for.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Member> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Member> callback) {
        getListMembersSearch(params.key, new SearchMemberCallback() {
            @Override
            public void onResult(ListMemberSearchResponse result) {
                // Stops at the last page: with 3 total pages, key 2 gives next key 3 and key 3
                // gives null.
                callback.onResult(result.getMembers(), params.key == result.getTotalPages() ? null : params.key +1 );
            }
        });
    }

    /**
     * The page number is sent as a string. On success the callback gets the whole response. An
     * unsuccessful response or a thrown error only posts to error, and the paging callback is not
     * called.
     */
    public void getListMembersSearch(Integer page, SearchMemberCallback callback) {
        subscribe(memberInviteRepository.searchMemberToInvite(boardId, keySearch, String.valueOf(page)).subscribe((response) -> {
            if (response.isSuccess()) {
                callback.onResult(response);
            } else {
                error.postValue(new Event<>("API_ERROR", response.getErrorCode()));
            }
        }, (error) -> {
            // A throwable whose message is null or empty posts nothing.
            if (!TextUtils.isEmpty(error.getMessage())) {
                this.error.postValue(new Event<>("LOCAL_ERROR", error.getMessage()));
            }
        }));
    }


    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Event<String, String>> getError() {
        return error;
    }

    public MutableLiveData<Boolean> isNoResult() {
        return isNoResult;
    }

    private interface SearchMemberCallback {
        void onResult(ListMemberSearchResponse result);
    }
}
