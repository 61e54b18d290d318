/*
 * Produces a new TaskFollowingDataSource for the Paging library on each create() call, with every
 * instance sharing the same repository and CompositeDisposable. The newest instance is posted to a
 * LiveData so observers can attach to its loadingState, error and event status after the previous
 * source is invalidated and replaced.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Board;

import io.reactivex.disposables.CompositeDisposable;

public class TaskFollowingDataSourceFactory extends DataSource.Factory<Integer, Board> {
    private TasksRepository repository;
    private CompositeDisposable disposables;
    private MutableLiveData<TaskFollowingDataSource> mutableLiveDataSource = new MutableLiveData<>();

    public TaskFollowingDataSourceFactory(TasksRepository  repository, CompositeDisposable disposables) {
        super();
        this.repository = repository;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Board> create() {
        TaskFollowingDataSource taskDataSource = new TaskFollowingDataSource(repository, disposables);
        // create() can be called off the main thread, so the instance is posted rather than set.
        mutableLiveDataSource.postValue(taskDataSource);
        return taskDataSource;
    }

    public MutableLiveData<TaskFollowingDataSource> getDataSource() {
        return mutableLiveDataSource;
    }
}
