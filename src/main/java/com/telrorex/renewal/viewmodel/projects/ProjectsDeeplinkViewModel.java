/*
 * Handles an organization invitation opened from a deep link. The screen first stores the
 * organization id, invitation code and type through the setters. It can then accept or decline the
 * invitation, with the result on a Boolean LiveData, or check whether an email has already signed
 * up. For an email not yet signed up that has an invitation, it checks whether the invitations
 * found for the stored code include the stored organization, and reports each outcome as an Event.
 */
package com.telrorex.renewal.viewmodel.projects;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.UserRepository;
import com.telrorex.renewal.ui.signup.invited.OrganizationInvied;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProjectsDeeplinkViewModel extends BaseViewModel {
  /**
   * Both invitation results are also posted as false when the call fails, so an observer always
   * receives an answer.
   */
  private MutableLiveData<Boolean> acceptInvitationLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> declineInvitationLiveData = new MutableLiveData<>();
  private UserRepository mRepository;
  /**
   * Read by checkExistedEmail, so setIdOrganization and setInvitationsCode must be called before
   * it.
   */
  private int idOrganization;
  private String invitationsCode;
  private String typeInvitations;
  private int userId;
  private String userEmail;

  public ProjectsDeeplinkViewModel(Application application) {
    super(application);
    mRepository = UserRepository.getInstance();
  }

  public void declineInvitation(String invitationsCode) {
    subscribe(mRepository.declineOrganizationInvitation(invitationsCode)
      .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
      .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(loginResponse -> {
        declineInvitationLiveData.postValue(loginResponse.isSuccess());
      }, throwable -> {
        declineInvitationLiveData.postValue(false);
        handleError(throwable);
      }));
  }

  public void acceptInvitation(String invitationsCode) {
    subscribe(mRepository.acceptOrganizationInvitation(invitationsCode)
      .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
      .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(response -> {
        acceptInvitationLiveData.postValue(response.isSuccess());
        if (response.isSuccess()) {
          // The user id and email are stored only when the server accepts the invitation, and stay
          // at their earlier values otherwise.
          userId = response.getUserId();
          userEmail = response.getEmail();
        }
      }, throwable -> {
        acceptInvitationLiveData.postValue(false);
        handleError(throwable);
      }));
  }

  public MutableLiveData<Boolean> getAcceptInvitationLiveData() {
    return acceptInvitationLiveData;
  }

  public MutableLiveData<Boolean> getDeclineInvitationLiveData() {
    return declineInvitationLiveData;
  }

  public int getIdOrganization() {
    return idOrganization;
  }

  public String getTypeInvitations() {
    return typeInvitations;
  }

  public void setTypeInvitations(final String typeInvitations) {
    this.typeInvitations = typeInvitations;
  }

  public void setIdOrganization(final int idOrganization) {
    this.idOrganization = idOrganization;
  }

  public String getInvitationsCode() {
    return invitationsCode;
  }

  public void setInvitationsCode(final String invitationsCode) {
    this.invitationsCode = invitationsCode;
  }

  public int getUserId() {
    return userId;
  }

  public String getUserEmail() {
    return userEmail;
  }

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  /**
   * The userEmail parameter shadows the field, so checking an email does not change the stored
   * one.
   */
  public void checkExistedEmail(String userEmail) {
    subscribe(mRepository.checkExistedEmails(userEmail, false, LanguageUtil.getCurrentLanguageDisplay())
      .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
      .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(response -> {
        if (response.isSuccess()) {
          // Already signed up ends the check. Not signed up but invited leads to the organization
          // lookup below, using the stored code and id. Neither case posts
          // KEY_NO_SIGNUP_NO_INVITATIONS.
          if (response.isAlreadySignup()) {
            getViewEventLiveData().postValue(new Event<>("SUCCESS", "KEY_ALREADY_SIGNUP"));
          } else {
            if (response.hasInvitation()) {
              checkOrganizationInvited(getInvitationsCode(), "invitation_code", getIdOrganization());
            } else {
              getViewEventLiveData().postValue(new Event<>("SUCCESS", "KEY_NO_SIGNUP_NO_INVITATIONS"));
            }
          }
        } else {
          getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
        }
      }, throwable -> handleError(throwable)));
  }

  /**
   * Uses the typeInvitations argument rather than the stored field.
   */
  public void checkOrganizationInvited(String invitationCode, String typeInvitations, int id) {
    subscribe(mRepository.getOrganizationInvited(invitationCode, typeInvitations)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
      .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
      .subscribe(response -> {
        if (response.isSuccess()) {
          boolean isAvailable = false;
          // The first invitation whose organization id equals id counts as available. For id 7, a
          // list holding organizations 3 and 7 gives INVITATIONS_ORGANIZATION_IS_AVAILABLE, and
          // one holding only 3 gives INVITATIONS_ORGANIZATION_UNAVAILABLE.
          for (OrganizationInvied invied : response.getInviedList()) {
            if (invied.getOrganizationId() == id) {
              isAvailable = true;
              break;
            }
          }

          if (isAvailable) {
            getViewEventLiveData().postValue(new Event<>("INVITATIONS_ORGANIZATION_IS_AVAILABLE"));
          } else {
            getViewEventLiveData().postValue(new Event<>("INVITATIONS_ORGANIZATION_UNAVAILABLE"));
          }
        } else {
          getViewEventLiveData().postValue(new Event<>("API_ERROR", response.getErrorCode()));
        }
      }, throwable -> handleError(throwable)));
  }
}
