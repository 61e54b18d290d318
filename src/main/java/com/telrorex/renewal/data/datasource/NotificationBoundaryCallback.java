/*
 * Fills the local notification table from the API, 40 at a time, when the database-backed paged
 * list has no rows or reaches its last one. Both boundary events go through loadAndSaveToDb to
 * processResponseData, which numbers the notifications and inserts them. refresh reloads page 1;
 * after a successful response, setRequestInProgress empties the table and processes that page as
 * the first one. The page counter, the order counter and the in-progress flag are shared across
 * these paths, and loading and empty state go to LiveData the caller passes in.
 */
package com.telrorex.renewal.data.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.telrorex.renewal.data.CompletableListener;
import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.data.entity.notificationbell.NotificationResult;
import com.telrorex.renewal.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class NotificationBoundaryCallback extends PagedList.BoundaryCallback<Notification> {
    private CompositeDisposable disposables;
    private NotificationRepository mRepository;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<Boolean> isNoneNotification;
    /**
     * Next page to request. processResponseData advances it except when page 1 comes back empty,
     * so an empty first page is requested again on the next boundary event.
     */
    private int lastRequestedPage = 1;
    private boolean isRequestInProgress = false;
    /**
     * Running position given to each stored notification, counted across every page this instance
     * loads; nothing resets it, so after refresh the numbering continues from the last value.
     */
    private int orderCount = 1;

    public NotificationBoundaryCallback(final CompositeDisposable disposables, final NotificationRepository repository, MutableLiveData<Boolean> liveData, MutableLiveData<Boolean> isNoneCategory) {
        this.disposables = disposables;
        this.mRepository = repository;
        this.loadingLiveData = liveData;
        this.isNoneNotification = isNoneCategory;
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        // Deletion completes before the first fetch, so old rows cannot mix with fresh ones; the
        // page counter keeps its value.
        mRepository.deleteAllNotifications().observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableListener() {
            @Override
            public void onComplete() {
                loadAndSaveToDb();
            }
        });
    }

    @Override
    public void onItemAtEndLoaded(@NonNull Notification itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);
        loadAndSaveToDb();
    }

    private void loadAndSaveToDb() {
        // A boundary event that arrives during a running request is dropped, not queued.
        if (isRequestInProgress) return;

        final int organizationId = UserManager.getInstance().getOrganizationId();
        disposables.add(mRepository.getAllNotification(organizationId, lastRequestedPage, 40)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isRequestInProgress = true;
                    loadingLiveData.postValue(true);
                })
                .doAfterTerminate(() -> {
                    isRequestInProgress = false;
                    loadingLiveData.postValue(false);
                })
                .subscribe(this::processResponseData,
                        throwable -> Utils.handleRetrofitException(throwable, null)));
    }

    private void processResponseData(final NotificationResult notificationResult) {
        // There is no isSuccess check here. An empty first page sets the none-flag and returns
        // before the counter moves, so a refresh that returns nothing leaves the counter at 1 and
        // inserts nothing.
        if (lastRequestedPage == 1 && notificationResult.getNotifications().size() == 0) {
            isNoneNotification.postValue(true);
            return;
        }

        lastRequestedPage++;

        // Assign a running order so notifications keep the server sequence in the database
        for (int i = 0; i < notificationResult.getNotifications().size(); i++) {
            notificationResult.getNotifications().get(i).setOrder(orderCount);
            orderCount++;
        }

        // After the early return, an empty list can only be a later page: the counter has still
        // moved on, nothing is inserted, and the none-flag keeps its value.
        if (notificationResult.getNotifications().size() > 0) {
            isNoneNotification.postValue(false);
            mRepository.insertDb(notificationResult.getNotifications());
        }
    }

    /**
     * The reload uses the same page size of 40 as boundary loads, so the page numbers that follow
     * refer to pages of the same size. Unlike loadAndSaveToDb, this request does not set
     * isRequestInProgress.
     */
    public void refresh() {
        final int organizationId = UserManager.getInstance().getOrganizationId();
        disposables.add(mRepository.getAllNotification(organizationId, 1, 40)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingLiveData.postValue(true))
                .doAfterTerminate(() -> loadingLiveData.postValue(false))
                .subscribe(this::setRequestInProgress, throwable1 -> Utils.handleRetrofitException(throwable1, null)));
    }

    /**
     * Handles the refresh response. A response without success changes nothing, so the stored
     * notifications stay; on success the table is cleared before the new first page is processed.
     */
    private void setRequestInProgress(final NotificationResult notificationResult) {
        if (notificationResult.isSuccess()) {
            mRepository.deleteAllNotifications().observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableListener() {
                @Override
                public void onComplete() {
                    // Set to 1 so processResponseData treats this as the first page; its empty
                    // check can fire, and otherwise the counter advances to 2.
                    lastRequestedPage = 1;
                    processResponseData(notificationResult);
                }
            });
        }
    }
}
