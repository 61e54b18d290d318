/*
 * Creates a new TaskDataSource on each create() call from the Paging library, with every instance
 * sharing one repository and one CompositeDisposable. It posts the newest instance to a LiveData,
 * so observers can reach its loadingState, error and event status after an invalidation replaces
 * the old source.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Board;

import io.reactivex.disposables.CompositeDisposable;

public class TaskDataSourceFactory extends DataSource.Factory<Integer, Board> {
    private TasksRepository repository;
    private CompositeDisposable disposables;
    private MutableLiveData<TaskDataSource> mutableLiveDataSource = new MutableLiveData<>();

    public TaskDataSourceFactory(TasksRepository  repository, CompositeDisposable disposables) {
        super();
        this.repository = repository;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public DataSource<Integer, Board> create() {
        TaskDataSource taskDataSource = new TaskDataSource(repository, disposables);
        // postValue is used because create() may run off the main thread.
        mutableLiveDataSource.postValue(taskDataSource);
        return taskDataSource;
    }

    public MutableLiveData<TaskDataSource> getDataSource() {
        return mutableLiveDataSource;
    }
}
