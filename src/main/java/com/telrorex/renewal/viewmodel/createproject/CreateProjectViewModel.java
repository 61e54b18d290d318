/*
 * Collects a new project's name, description and avatar path and asks the board repository to
 * create the project under the current user's organization. Results come back through plain
 * LiveData fields: on success mBoard gets the created board and event gets SUCCESS, otherwise
 * event gets a message mapped from the error code. Thrown errors go to the base class's
 * handleError, and the loading flag is set for the length of the request.
 */
package com.telrorex.renewal.viewmodel.createproject;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreateProjectViewModel extends BaseViewModel {

    private BoardRepository mRepository;
    private Context mContext;

    public MutableLiveData<User> mErrorUserFreezed = new MutableLiveData<>();

    public MutableLiveData<String> projectName = new MutableLiveData<>();
    public MutableLiveData<String> projectDescription = new MutableLiveData<>();
    public MutableLiveData<String> errorMessageName = new MutableLiveData<>();
    public MutableLiveData<String> errorMessageDes = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<String> event = new MutableLiveData<>();
    public MutableLiveData<Board> mBoard = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();

    public CreateProjectViewModel(Application application) {
        super(application);
        mContext = application;
        mRepository = BoardRepository.getInstance();
    }

    public void setErrorMessage(String errorMsg) {
        errorMessage.setValue(errorMsg);
    }

    public void setAvatarBoard(String path) {
        avatar.setValue(path);
    }

    public void addProject() {
        callAPICreateBoard();
    }

    public void callAPICreateBoard() {
        // projectName must be set before this call because it is trimmed without a null check,
        // while an unset description or avatar falls back to empty text.
        String name = projectName.getValue().trim();
        String description = projectDescription.getValue() != null ? projectDescription.getValue().trim() : "";
        String linkAvatar = avatar.getValue() != null ? avatar.getValue() : "";
        // The organization id comes from UserManager and is sent as a string.
        String organizationId = String.valueOf(UserManager.getInstance().getOrganizationId());
        // postValue lets the loading flag be set from whichever thread runs the subscribe and
        // terminate hooks.
        subscribe(mRepository.createBoard(name, description, linkAvatar, organizationId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dispos -> getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> getLoadingLiveData().postValue(false))
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // mBoard is posted before event, so by the time an observer of event runs,
                        // mBoard already holds the new board.
                        mBoard.postValue(baseResponse.getBoard());
                        event.postValue("SUCCESS");
                    } else {
                        event.postValue(ErrorUtils.getCreateProjectError(baseResponse.getErrorCode()));
                    }
                }, e -> handleError(e)));
    }
}
