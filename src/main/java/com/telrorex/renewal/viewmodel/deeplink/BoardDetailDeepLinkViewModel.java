/*
 * Accepts or declines a board invitation for the given board and user ids and reports the result
 * as a Boolean on acceptInvitation or declineInvitation. Each request raises and then clears the
 * shared loading flag.
 */
package com.telrorex.renewal.viewmodel.deeplink;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BoardDetailDeepLinkViewModel extends BaseViewModel {

    private UserRepository mRepository;

    public MutableLiveData<Boolean> acceptInvitation = new MutableLiveData<>();
    public MutableLiveData<Boolean> declineInvitation = new MutableLiveData<>();

    public BoardDetailDeepLinkViewModel(Application application) {
        super(application);
        mRepository = UserRepository.getInstance();
    }

    public void declineInvitation(int boardId, int userId) {
        // The posted Boolean mirrors the response's success flag, and a thrown error also posts
        // false, so observers see false both when the request is refused and when the call fails.
        subscribe(mRepository.declineInvitation(boardId, userId)
                .doOnSubscribe(dispos -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> declineInvitation.postValue(baseResponse.isSuccess()),
                        e -> {
                            declineInvitation.postValue(false);
                            handleError(e);
                        }));
    }

    public void acceptInvitation(int boardId, int userId, int adminId) {
        // Takes adminId on top of the ids used for declining and passes all three to the
        // repository.
        subscribe(mRepository.acceptInvitation(boardId, userId, adminId)
                .doOnSubscribe(dispos -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> acceptInvitation.postValue(baseResponse.isSuccess()),
                        e -> {
                            acceptInvitation.postValue(false);
                            // As in declineInvitation, a thrown error posts false and is then
                            // passed to handleError.
                            handleError(e);
                        }));
    }
}
