/*
 * Creates a TaskHistoryDataSource for a fixed task on each create() call. Every instance gets the
 * same CompositeDisposable, repository and task id, plus the loading and view event LiveData
 * passed in at construction. Because those LiveData objects outlive each data source, observers
 * attached once keep receiving updates after the Paging library invalidates and replaces the
 * source. The newest instance is also posted to dataSourceMutableLiveData.
 */
package com.telrorex.renewal.data.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.CompositeDisposable;

public class TaskHistoryFactory extends DataSource.Factory<Integer, HistoryItem> {

    public MutableLiveData<TaskHistoryDataSource> getDataSourceMutableLiveData() {
        return dataSourceMutableLiveData;
    }

    private MutableLiveData<TaskHistoryDataSource> dataSourceMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Event<String, String>> viewEvent;

    private CompositeDisposable disposables;
    private TasksRepository mRepository;
    private int taskID;

    /**
     * loading and viewEvent are stored as given and shared with every data source this factory
     * builds.
     */
    public TaskHistoryFactory(final CompositeDisposable disposables, TasksRepository repository, int taskID, MutableLiveData<Boolean> loading, MutableLiveData<Event<String, String>> viewEvent) {
        this.loading = loading;
        this.viewEvent = viewEvent;
        this.disposables = disposables;
        mRepository = repository;
        this.taskID = taskID;
    }


    @Override
    public DataSource<Integer, HistoryItem> create() {
        TaskHistoryDataSource dataSource = new TaskHistoryDataSource(disposables, mRepository, taskID);
        // The setters swap out the new source's own default LiveData before paging calls
        // loadInitial, so its updates reach the caller's loading and viewEvent.
        dataSource.setLoadingState(loading);
        dataSource.setViewEvent(viewEvent);
        dataSourceMutableLiveData.postValue(dataSource);
        return dataSource;
    }
}
