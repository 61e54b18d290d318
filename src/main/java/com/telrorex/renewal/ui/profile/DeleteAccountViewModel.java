/*
 * Holds the state for the account-deletion flow. Nine boolean flags track the chosen reasons, and
 * canConfirm becomes true as soon as any flag is true. createFeedback sends the feedback and
 * stores the returned id, which deleteAccount then sends. Both network calls report progress
 * through the base class's loading live data and report results as view events.
 */
package com.telrorex.renewal.ui.profile;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeleteAccountViewModel extends BaseViewModel {

  public MutableLiveData<Boolean> isNotEnoughFeaturesSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isHardUsabilitySelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isSlowSiteSpeedSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isNotSecuritySelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isPlanExpensiveSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isNotOftenSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isChangeAccountSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isChangeToolSelected = new MutableLiveData<>();
  public MutableLiveData<Boolean> isOthersSelected = new MutableLiveData<>();
  /**
   * The mediator recomputes from all nine flags whenever any one changes, and it receives source
   * changes only while canConfirm itself is observed.
   */
  public MediatorLiveData<Boolean> canConfirm = new MediatorLiveData<>();

  /**
   * This stays at its initial value until a createFeedback response reports success. deleteAccount
   * sends whatever it holds at that moment.
   */
  private String feedbackId = "";


  private final UserRepository mUserRepository;

  public DeleteAccountViewModel(final Application application) {
    super(application);
    // The defaults must be set before the sources are added. isCanConfirm unboxes each value, and
    // a null value would throw a NullPointerException.
    setDefaultValue();
    mUserRepository = UserRepository.getInstance();
    canConfirm.addSource(isNotEnoughFeaturesSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isHardUsabilitySelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isSlowSiteSpeedSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isNotSecuritySelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isPlanExpensiveSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isNotOftenSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isChangeAccountSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isChangeToolSelected, it -> canConfirm.setValue(isCanConfirm()));
    canConfirm.addSource(isOthersSelected, it -> canConfirm.setValue(isCanConfirm()));
  }

  /**
   * Resets every flag to false. With canConfirm observed, each reset triggers a recompute, and
   * once all nine are reset canConfirm ends up false.
   */
  public void setDefaultValue() {
    isNotEnoughFeaturesSelected.setValue(false);
    isHardUsabilitySelected.setValue(false);
    isSlowSiteSpeedSelected.setValue(false);
    isNotSecuritySelected.setValue(false);
    isPlanExpensiveSelected.setValue(false);
    isNotOftenSelected.setValue(false);
    isChangeAccountSelected.setValue(false);
    isChangeToolSelected.setValue(false);
    isOthersSelected.setValue(false);
  }

  /**
   * Short-circuit OR over the nine flags. For example, if only isOthersSelected is true, the first
   * eight evaluate to false and the last one makes the result true; if all are false, the result
   * is false.
   */
  private boolean isCanConfirm() {
    return isNotEnoughFeaturesSelected.getValue()
        || isHardUsabilitySelected.getValue()
        || isSlowSiteSpeedSelected.getValue()
        || isNotSecuritySelected.getValue()
        || isPlanExpensiveSelected.getValue()
        || isNotOftenSelected.getValue()
        || isChangeAccountSelected.getValue()
        || isChangeToolSelected.getValue()
        || isOthersSelected.getValue();
  }


  public void createFeedback(String reason, String advise) {
    // The result is delivered on the main thread. Loading is posted true on subscribe and false
    // after the success or error handler has run.
    subscribe(mUserRepository.createFeedback(reason, advise)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
        .subscribe(back -> {
          // A response with a failure flag becomes an API_ERROR event carrying its error code,
          // while a thrown error goes to handleError instead.
          if (back.isSuccess()) {
            feedbackId = back.getFeedbackId();
            getViewEventLiveData().postValue(new Event<>("CREATE_FEEDBACK_SUCCESS"));
          } else {
            getViewEventLiveData().postValue(new Event<>("API_ERROR", back.getErrorCode()));
          }
        }, e -> handleError(e)));
  }


  public void deleteAccount() {
    // Sends the feedbackId stored by createFeedback and follows the same loading and event pattern
    // as createFeedback.
    subscribe(mUserRepository.deleteAccount(feedbackId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
        .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
        .subscribe(response -> {
          if (response.isSuccess()) {
            getViewEventLiveData().postValue(new Event<>("DELETE_ACCOUNT_SUCCESS"));
          } else {
            getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
          }
        }, e -> handleError(e)));
  }
}
