/*
 * Collects the answers to a four-question survey and submits them in one request. For each
 * question it keeps a key field and a value field, each set separately by the screen. submitSurvey
 * passes all eight fields to BodyParamsBuilder.survey in key-then-value pairs. On success it posts
 * SURVEY_SUCCESS and records through UserManager that the survey was done. The action field starts
 * at ACTION_NEXT and is only stored and returned here.
 */
package com.telrorex.renewal.viewmodel.survey;

import android.app.Application;

import androidx.annotation.IntDef;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.data.api.BodyParamsBuilder;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SurveyViewModel extends BaseViewModel {
    private int mAction = Action.ACTION_NEXT;

    private String mHowToKnow;
    private String mPurposeUse;
    private String mTeamSize;
    private String mPosition;

    private String mHowToKnowKey;
    private String mPurposeUseKey;
    private String mTeamSizeKey;
    private String mPositionKey;

    private UserRepository mUserRepository;

    public SurveyViewModel(Application application) {
        super(application);
        this.mUserRepository = UserRepository.getInstance();
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public String getHowToKnow() {
        return mHowToKnow;
    }

    public void setHowToKnow(String key) {
        mHowToKnow = key;
    }

    public String getPurposeUse() {
        return mPurposeUse;
    }

    public void setPurposeUse(String key) {
        mPurposeUse = key;
    }

    public String getTeamSize() {
        return mTeamSize;
    }

    public void setTeamSize(String key) {
        mTeamSize = key;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String key) {
        mPosition = key;
    }

    public String getHowToKnowKey() {
        return mHowToKnowKey;
    }

    public void setHowToKnowKey(String key) {
        mHowToKnowKey = key;
    }

    public String getPurposeUseKey() {
        return mPurposeUseKey;
    }

    public void setPurposeUseKey(String key) {
        mPurposeUseKey = key;
    }

    public String getTeamSizeKey() {
        return mTeamSizeKey;
    }

    public void setTeamSizeKey(String key) {
        mTeamSizeKey = key;
    }

    public String getPositionKey() {
        return mPositionKey;
    }

    public void setPositionKey(String key) {
        mPositionKey = key;
    }

    public void submitSurvey() {
        // The fields are read at the moment submitSurvey is called, so any answer not yet set is
        // passed to the body builder as null.
        subscribe(
                mUserRepository.submitSurvey(BodyParamsBuilder.survey(mHowToKnowKey, mHowToKnow, mPurposeUseKey, mPurposeUse, mTeamSizeKey, mTeamSize, mPositionKey, mPosition))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
                        .subscribe(
                                response -> {
                                    getLoadingLiveData().postValue(false);
                                    if (response.isSuccess()) {
                                        getViewEventLiveData().postValue(new Event<>("SURVEY_SUCCESS"));
                                        UserManager.getInstance().saveSurveyed();
                                    } else {
                                        // This API_ERROR event carries the message that
                                        // ErrorUtils.getErrorString looks up from the code,
                                        // converted to a string, rather than the raw code the
                                        // other view models send.
                                        getViewEventLiveData().postValue(new Event<>("API_ERROR", ErrorUtils.getErrorString(String.valueOf(response.getErrorCode()))));
                                    }
                                },
                                e -> handleError(e)
                        )
        );
    }

    /**
     * A lint-checked annotation listing the two allowed action values. Int fields declared in an
     * annotation type are implicitly public static final constants.
     */
    @IntDef({Action.ACTION_NEXT, Action.ACTION_SUBMIT})
    public @interface Action {
        int ACTION_NEXT = 0;
        int ACTION_SUBMIT = 1;
    }
}
