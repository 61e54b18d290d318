package com.telrorex.renewal.data.datasource.member;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.entity.Member;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds at most one data source and hands back that same instance on every create() call.
 */
public class MemberSearchInviteDataSourceFactory extends DataSource.Factory<Integer, Member> {
    private MemberSearchInviteDataSource dataSource;
    private CompositeDisposable disposable;
    private int boardId;

    public MemberSearchInviteDataSourceFactory(CompositeDisposable disposable, int boardId) {
        this.disposable = disposable;
        this.boardId = boardId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Member> create() {
        return getDataSourceInstance();
    }

    public MemberSearchInviteDataSource getDataSource() {
        return getDataSourceInstance();
    }

    public void setKeySearch(String keySearch) {
        getDataSourceInstance().setKeySearch(keySearch);
    }

    /**
     * Created lazily and then cached. Later searches therefore reuse the same source object, along
     * with its error and no-result LiveData.
     */
    private MemberSearchInviteDataSource getDataSourceInstance() {
        if (dataSource == null) {
            dataSource = new MemberSearchInviteDataSource(disposable, boardId);
        }
        return dataSource;
    }
}
