/*
 * Gives screens one shared access point for notification data, split between remote calls and the
 * local notification table. The network methods only build the service request and move its
 * subscription to the IO scheduler, leaving the caller to subscribe and choose where results are
 * observed. The local methods go through notificationBellDao of the database captured in
 * getInstance: inserts and single deletes start at once and report failures only by printing them,
 * while clearing all rows is returned as a Completable that does nothing until subscribed.
 * getInstance must run before any database method, since it is the only place the static database
 * field is set.
 */
package com.telrorex.renewal.data;

import androidx.paging.DataSource;

import com.google.gson.JsonObject;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.data.api.TelrorexAPIService;
import com.telrorex.renewal.data.api.data.BaseResponse;
import com.telrorex.renewal.data.api.data.NotificationResponse;
import com.telrorex.renewal.data.entity.NotificationBaseResult;
import com.telrorex.renewal.data.entity.NotificationSettingResult;
import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.data.entity.notificationbell.NotificationResult;
import com.telrorex.renewal.network.RESTClient;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotificationRepository {
    /**
     * Lazily created singleton shared by all callers; creation is guarded by the synchronized
     * getInstance.
     */
    private static NotificationRepository instance;

    /**
     * Static and null until the first getInstance call assigns it.
     */
    private static AppDatabase mAppDatabase;

    /**
     * Built once per repository instance by the field initialiser, so the singleton reuses one
     * service object for every request.
     */
    private TelrorexAPIService service = RESTClient.createService(TelrorexAPIService.class);


    /**
     * The database reference is captured only on first creation. It depends on TelrorexApplication
     * already being initialised.
     */
    public static synchronized NotificationRepository getInstance() {
        if (instance == null) {
            instance = new NotificationRepository();
            mAppDatabase = TelrorexApplication.getInstance().getDatabase();
        }
        return instance;
    }

    public Single<NotificationResult> getAllNotification(int organizationId, int page, int perPage) {
        // No observeOn is applied here or in the other network methods, so downstream operators
        // and the subscriber run on an IO thread unless the caller switches threads.
        return service.getNotifications(organizationId, page, perPage).subscribeOn(Schedulers.io());
    }

    public Single<NotificationResponse> getSystemNotification(int page, int perPage) {
        return service.getSystemNotification(page, perPage).subscribeOn(Schedulers.io());
    }

    public Single<NotificationSettingResult> getNotificationSetting(int organizationId, int page, int perPage) {
        return service.getNotificationSetting(organizationId, page, perPage).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> saveNotificaionSettings(int boardId, int[] notifyIds, int[] emailIds) {
        // The request body is built on the calling thread before the Single exists; only the
        // network call itself is moved to IO.
        JsonObject body = BodyParamsBuilder.saveNotificationSetting(boardId, notifyIds, emailIds);
        return service.saveNotificationSettings(body).subscribeOn(Schedulers.io());
    }

    public Single<NotificationBaseResult> getNotificationType(String organizationId) {
        return service.getNotificationTypes(organizationId).subscribeOn(Schedulers.io());
    }

    public Single<NotificationResult> getNumberUnreadCount(int organizationId) {
        return service.getNotificationUnreadCount(organizationId).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> updateNotificationUnread(int organizationId) {
        return service.updateNotificationUnread(organizationId).subscribeOn(Schedulers.io());
    }

    public Single<BaseResponse> updateNotifInviteOrg(long notificationItemId, int organizationId) {
        return service.updateNotifInviteOrg(notificationItemId, organizationId).subscribeOn(Schedulers.io());
    }

    /**
     * Fire-and-forget: the DAO insert runs on IO, completion is delivered on the main thread, and
     * errors are only printed, so the caller cannot learn whether the rows were stored.
     */
    public void insertDb(List<Notification> notifications) {

        Completable.fromAction(() -> {
            mAppDatabase.notificationBellDao().insert(notifications);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableListener() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void insertNotificationInList(Notification notification) {
        Completable.fromAction(() -> {
            mAppDatabase.notificationBellDao().insertNotificationItem(notification);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableListener() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void deleteNotification(Notification notification) {
        Completable.fromAction(() -> {
            mAppDatabase.notificationBellDao().delete(notification);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableListener() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Unlike the other writes, this returns the Completable unsubscribed, so the delete happens
     * only when the caller subscribes, and the caller receives its errors.
     */
    public Completable deleteAllNotifications() {
        return Completable.fromAction(() -> {
            mAppDatabase.notificationBellDao().deleteAllNotifications();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the DAO's paging source factory directly; the Paging library decides when and on
     * which thread its pages are queried.
     */
    public DataSource.Factory<Integer, Notification> getListNotifications() {
        return mAppDatabase.notificationBellDao().getListNotifications();
    }

    /**
     * Runs on the caller's thread with no scheduler applied, and passes back whatever int the DAO
     * update returns.
     */
    public int updateUnread(int notificationID) {
        return mAppDatabase.notificationBellDao().updateUnread(notificationID);
    }
}
