/*
 * Holds the task history paging setup for one task. setTaskId builds the data source factory and
 * the LiveData of paged history, and it must be called before getHistoryLiveData returns anything
 * other than null. The factory receives the shared loading and view-event LiveData, and the
 * activity observes both. refresh invalidates the current data source so paging replaces the list.
 */
package com.telrorex.renewal.ui.taskdetail.taskhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.datasource.TaskHistoryDataSource;
import com.telrorex.renewal.data.datasource.TaskHistoryFactory;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

public class TaskHistoryViewModel extends BaseViewModel {
    private int taskId;
    private TasksRepository repository;
    private TaskHistoryFactory dataSourceFactory;

    private LiveData<PagedList<HistoryItem>> historyLiveData;

    public TaskHistoryViewModel(@NonNull Application application) {
        super(application);
        repository = TasksRepository.getInstance();
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
        // Each call replaces the factory and the LiveData, so observers attached to an earlier
        // LiveData stop getting updates.
        dataSourceFactory = new TaskHistoryFactory(getDisposables(), repository, taskId, getLoadingLiveData(), getViewEventLiveData());
        // The first load asks for 40 items and later pages for 20 each. Placeholders are off, so
        // the list only counts items that have loaded.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(40)
                .setEnablePlaceholders(false)
                .build();
        historyLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    public LiveData<PagedList<HistoryItem>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void refresh(){
        TaskHistoryDataSource ds = dataSourceFactory.getDataSourceMutableLiveData().getValue();
        // Invalidating makes the paged LiveData request a new data source from the factory and
        // emit a freshly loaded list.
        ds.invalidate();
    }
}
