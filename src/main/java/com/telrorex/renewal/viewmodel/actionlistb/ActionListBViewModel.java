/*
 * Drives a screen that creates, edits, archives or deletes one list on a board. The list being
 * worked on lives in mListB, and each action runs through BoardRepository as an Rx stream that
 * toggles the shared loading flag and reports its outcome as a one-shot view event. Edit and
 * delete also broadcast a SocketActionEvent on EventBus. Because the base class registers this
 * instance, onEvent receives those broadcasts along with socket events and merges "update_list"
 * changes into mListB. Every event is checked against mBoardId and the current mListB.
 */
package com.telrorex.renewal.viewmodel.actionlistb;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.BoardRepository;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.base.EventStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActionListBViewModel extends BaseViewModel {

	public MutableLiveData<String> errorMessage = new MutableLiveData<>();
	public MutableLiveData<String> action = new MutableLiveData<>();
	private BoardRepository         mBoardRepository;
	/**
	 * Holds the list being created or edited. addNewList and editList send its value, and onEvent
	 * updates it in place.
	 */
	public  MutableLiveData<ListB> mListB = new MutableLiveData<>();
	/**
	 * Holds the board this screen follows; onEvent ignores events for any other board id. It stays
	 * 0 until setBoardId is called.
	 */
	private int                    mBoardId;

	public ActionListBViewModel(@NonNull final Application application) {
		super(application);
		this.mBoardRepository = BoardRepository.getInstance();

	}

	/**
	 * Does nothing if mListB has no value. On success it posts only SUCCESS, with no EventBus
	 * broadcast, unlike editList.
	 */
	public void addNewList(int boardId) {
		ListB listBRequest = mListB.getValue();
		if (listBRequest == null) {
			return;
		}
		subscribe(mBoardRepository.addNewListB(boardId, listBRequest)
				.doOnSubscribe(disposable -> {
					// Posts true only when the loading flag is null or false, so a call that is
					// already running keeps it true without posting again.
					if (getLoadingLiveData().getValue() != null && (getLoadingLiveData() == null || getLoadingLiveData().getValue())) {
						return;
					}
					getLoadingLiveData().postValue(true);
				})
				.doAfterTerminate(() -> getLoadingLiveData().postValue(false))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
							// A server-side failure posts API_ERROR with its error code as
							// payload; stream errors go to handleError instead.
							if (result.isSuccess()) {
								getViewEventLiveData().postValue(new Event<>(EventStatus.SUCCESS));
							} else {
								getViewEventLiveData().postValue(new Event<>(EventStatus.API_ERROR, result.getErrorCode()));
							}
						},
						this::handleError
				));
	}

	public void editList(int boardId) {
		ListB listBRequest = mListB.getValue();
		if (listBRequest == null) {
			return;
		}
		subscribe(mBoardRepository.editListB(boardId, listBRequest)
				.doOnSubscribe(disposable -> {
					if (getLoadingLiveData().getValue() != null && (getLoadingLiveData() == null || getLoadingLiveData().getValue())) {
						return;
					}
					getLoadingLiveData().postValue(true);
				})
				.doAfterTerminate(() -> getLoadingLiveData().postValue(false))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
							if (result.isSuccess()) {
								// The list returned by the server, not the request, is broadcast
								// as "update_list" for boardId. This instance's own onEvent
								// receives it too and copies the name, color and done flag into
								// mListB when boardId equals mBoardId.
								SocketActionData data = new SocketActionData();
								data.setList(result.getListB());
								EventBus.getDefault().post(new SocketActionEvent("update_list", boardId, data));
								getViewEventLiveData().postValue(new Event<>(EventStatus.SUCCESS));
							} else {
								getViewEventLiveData().postValue(new Event<>(EventStatus.API_ERROR, result.getErrorCode()));
							}
						},
						this::handleError
				));
	}

	@Deprecated
	public void deleteList(int boardId, int listBId) {
		subscribe(mBoardRepository.deleteList(boardId, listBId)
				.doOnSubscribe(disposable -> {
					if (getLoadingLiveData().getValue() != null && (getLoadingLiveData() == null || getLoadingLiveData().getValue())) {
						return;
					}
					getLoadingLiveData().postValue(true);
				})
				.doAfterTerminate(() -> getLoadingLiveData().postValue(false))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							if (response.isSuccess()) {
								SocketActionData data = new SocketActionData();
								// Builds a list that holds only listBId, so subscribers can match
								// the deleted list by its id.
								ListB list = new ListB();
								list.setListId(listBId);
								data.setList(list);
								EventBus.getDefault().post(new SocketActionEvent("delete_list", boardId, data));
								getViewEventLiveData().postValue(new Event<>(EventStatus.SUCCESS));
							} else {
								getViewEventLiveData().postValue(new Event<>(EventStatus.API_ERROR, response.getErrorCode()));
							}
						}
						, this::handleError));
	}


	/**
	 * Unlike the other actions, loading is posted true on every subscribe without checking its
	 * current value. Success posts ARCHIVED_LIST_SUCCESS instead of SUCCESS.
	 */
	public void archiveList(int boardId, ListB listRequest, boolean isArchived) {
		subscribe(mBoardRepository.archiveList(boardId, listRequest, isArchived)
				.doOnSubscribe(disposable -> getLoadingLiveData().postValue(true))
				.doAfterTerminate(() -> getLoadingLiveData().postValue(false))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							if (response.isSuccess()) {
								getViewEventLiveData().postValue(new Event<>(EventStatus.ARCHIVED_LIST_SUCCESS));
							} else {
								getViewEventLiveData().postValue(new Event<>(EventStatus.API_ERROR, response.getErrorCode()));
							}
						}
						, this::handleError));
	}

	public int getBoardId() {
		return mBoardId;
	}

	public void setBoardId(int mBoardId) {
		this.mBoardId = mBoardId;
	}

	/**
	 * Accepts only events for mBoardId whose list id matches the current mListB, and of those only
	 * "update_list" changes anything. Example: with mBoardId 5 and mListB id 12, an update_list
	 * event for board 5 and list 12 calls updateListB; the same event for board 6 or list 13 is
	 * dropped.
	 */
	@Subscribe
	public void onEvent(SocketActionEvent socketActionEvent) {
		if (socketActionEvent == null || socketActionEvent.getBoardId() != getBoardId()) {
			return;
		}
		SocketActionData data = socketActionEvent.getData();
		if (data == null || data.getList() == null || data.getList().getListId() != mListB.getValue().getListId()) {
			return;
		}
		if (data.getList() != null) {
			if ("update_list".equals(socketActionEvent.getAction())) {
				updateListB(data);
			}
		}
	}

	/**
	 * Mutates the object already held in mListB and posts it again so observers are notified.
	 * Fields other than the name, color and done flag keep their values.
	 */
	private void updateListB(SocketActionData data) {
		ListB listBUpdate = data.getList();
		ListB listBCurrent = mListB.getValue();
		listBCurrent.setName(listBUpdate.getName());
		listBCurrent.setColor(listBUpdate.getColor());
		listBCurrent.setDoneList(listBUpdate.isDoneList());
		mListB.postValue(listBCurrent);
	}
}
