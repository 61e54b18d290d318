/*
 * Builds a fresh BoardDataSource each time Paging asks for one, for example after invalidation,
 * and posts it to a LiveData so observers can switch to that source's own loading and event
 * LiveData. Every source shares the factory's CompositeDisposable and repository.
 */
package com.telrorex.renewal.data.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.entity.Board;

import io.reactivex.disposables.CompositeDisposable;

public class BoardDataSourceFactory extends DataSource.Factory<Integer, Board> {
    private CompositeDisposable disposables;
    private MutableLiveData<BoardDataSource> boardDataSourceMutableLiveData;
    private BoardRepository mBoardRepository;

    public BoardDataSourceFactory(CompositeDisposable disposables, BoardRepository repository) {
        boardDataSourceMutableLiveData = new MutableLiveData<>();
        this.disposables = disposables;
        this.mBoardRepository = repository;
    }

    @Override
    public DataSource<Integer, Board> create() {
        BoardDataSource dataSource = new BoardDataSource(disposables, mBoardRepository);
        // postValue lets create() run on any thread. Observers receive the source later on the
        // main thread, while Paging gets it at once as the return value.
        boardDataSourceMutableLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<BoardDataSource> getBoardDataSourceMutableLiveData() {
        return boardDataSourceMutableLiveData;
    }
}
