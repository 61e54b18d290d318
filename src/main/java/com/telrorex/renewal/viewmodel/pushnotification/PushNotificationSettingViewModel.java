/*
 * Loads the organization's notification types when constructed and publishes them as one flat
 * list. From those same types it also decides whether the organization counts as an enterprise
 * plan. Saving goes the other way: a board index and its bell and email type arrays are sent to
 * NotificationRepository, and the outcome comes back as a one-shot view event. Both requests set
 * the base class's loading LiveData for as long as they run, and pass thrown errors to
 * handleError.
 */
package com.telrorex.renewal.viewmodel.pushnotification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.NotificationRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.entity.TypeNotification;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationSettingViewModel extends BaseViewModel {
    /**
     * Holds the merged type list; it stays unset until a successful response with at least one
     * task type arrives.
     */
    private MutableLiveData<List<TypeNotification>> mTypeLiveData = new MutableLiveData<>();
    /**
     * Starts false and is only ever moved to true, by getNotificationType, when an effort or
     * actual update type is found.
     */
    public MutableLiveData<Boolean> isEnterprisePlan = new MutableLiveData<>();

    private NotificationRepository mNotificationRepository;
    private UserRepository mUserRepository;

    public PushNotificationSettingViewModel(@NonNull Application application) {
        super(application);
        mNotificationRepository = NotificationRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
        // Set synchronously before the request starts, so observers see false until the response
        // says otherwise.
        isEnterprisePlan.setValue(false);
        getNotificationType();
    }

    public MutableLiveData<List<TypeNotification>> getTypeLiveData() {
        return mTypeLiveData;
    }

    /**
     * Observers receive Event "SUCCESS" or Event "API_ERROR" carrying the server's error code; a
     * request that throws goes to handleError instead and posts neither event.
     */
    public void saveNotificationSettings(int boardIndex, int[] bellType, int[] emailType) {
        Disposable disposable = mNotificationRepository.saveNotificaionSettings(boardIndex, bellType, emailType)
                .doOnSubscribe(disposable1 -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewEventLiveData().postValue(new Event<>("SUCCESS"));
                    } else {
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError);
        subscribe(disposable);
    }

    private void getNotificationType() {
        int organizationId = UserManager.getInstance().getOrganizationId();
        String orgId = String.valueOf(organizationId);
        Disposable disposable = mNotificationRepository.getNotificationType(orgId)
                .doOnSubscribe(disposable1 -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(baseResults -> {
                    if (baseResults.isSuccess()) {
                        // A missing type object or an empty task list ends processing silently: no
                        // list is posted, no error event is sent and isEnterprisePlan keeps its
                        // current value.
                        if (baseResults.getNotificationType() == null ||
                                baseResults.getNotificationType().getListTask() == null ||
                                baseResults.getNotificationType().getListTask().size() == 0) return;
                        // Groups are added in a fixed order (attach, category, checklist, comment,
                        // task, other), so each group's items stay adjacent in the posted list.
                        List<TypeNotification> listType = new ArrayList<>();
                        listType.addAll(baseResults.getNotificationType().getListAttach());
                        listType.addAll(baseResults.getNotificationType().getListCategory());
                        listType.addAll(baseResults.getNotificationType().getListChecklist());
                        listType.addAll(baseResults.getNotificationType().getListComment());
                        listType.addAll(baseResults.getNotificationType().getListTask());
                        listType.addAll(baseResults.getNotificationType().getListOther());
                        mTypeLiveData.postValue(listType);
                        // Effort/actual notification types mark the organization as enterprise plan
                        for (TypeNotification notification : baseResults.getNotificationType().getListOther())
                            if (notification.getNotificationType().equals("update_task_effort") || notification.getNotificationType().equals("update_task_actual")) {
                                // Stopping at the first match means one matching entry is enough;
                                // with neither type present the flag is left as it was.
                                isEnterprisePlan.postValue(true);
                                return;
                            }
                    } else
                        getViewEventLiveData().postValue(new Event<>("API_ERROR", baseResults.getErrorCode()));
                }, this::handleError);
        subscribe(disposable);
    }
}
