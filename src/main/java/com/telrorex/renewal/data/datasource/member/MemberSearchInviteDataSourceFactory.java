package com.telrorex.renewal.data.datasource.member;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.entity.Member;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds one data source and hands it back on every create() call until it is invalidated.
 */
public class MemberSearchInviteDataSourceFactory extends DataSource.Factory<Integer, Member> {
    private MemberSearchInviteDataSource dataSource;
    private CompositeDisposable disposable;
    private int boardId;
    private String keySearch;

    public MemberSearchInviteDataSourceFactory(CompositeDisposable disposable, int boardId) {
        this.disposable = disposable;
        this.boardId = boardId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Member> create() {
        if (dataSource != null && dataSource.isInvalid()) {
            dataSource = null;
        }
        return getDataSourceInstance();
    }

    public MemberSearchInviteDataSource getDataSource() {
        return getDataSourceInstance();
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
        getDataSourceInstance().setKeySearch(keySearch);
    }

    /**
     * Created lazily and then cached until invalidated; a new source then takes the last search
     * term and brings its own error and no-result LiveData.
     */
    private MemberSearchInviteDataSource getDataSourceInstance() {
        if (dataSource == null) {
            dataSource = new MemberSearchInviteDataSource(disposable, boardId);
            if (keySearch != null) {
                dataSource.setKeySearch(keySearch);
            }
        }
        return dataSource;
    }
}
