/*
 * Loads a task's selected categories and its board's full category list, deletes categories and
 * saves a task's category list through TasksRepository. Results go out through the public LiveData
 * fields and the base class's loading and view-event streams. boardId and taskId must be set
 * before getAllCategory or updateTaskCategory is called, because both send whatever these fields
 * hold. getAllCategory chains two requests: the task detail fills categoriesSelected, then the
 * board's categories are posted to categories. The @Subscribe handler ignores socket events for
 * other boards and either reloads through getAllCategory or posts to updateData.
 */
package com.telrorex.renewal.ui.taskdetail.taskdetailcategory;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.data.TasksRepository;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListCategoryResult;
import com.telrorex.renewal.data.socket.SocketActionData;
import com.telrorex.renewal.data.socket.SocketActionEvent;
import com.telrorex.renewal.viewmodel.base.BaseViewModel;
import com.telrorex.renewal.viewmodel.base.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class CategoryDetailViewModel extends BaseViewModel {
    private TasksRepository mTasksRepository;
    /**
     * Posted by the archive and restore socket events: true only when a category list has already
     * been loaded.
     */
    public MutableLiveData<Boolean> updateData = new MutableLiveData<>();
    public MutableLiveData<ListCategoryResult> categories = new MutableLiveData<>();
    private int boardId;
    private int taskId;
    /**
     * Replaced wholesale by setCategoriesSelected, so it can become null or be the caller's own
     * list.
     */
    private List<Category> categoriesSelected = new ArrayList<>();

    public CategoryDetailViewModel(Application application) {
        super(application);
        mTasksRepository = TasksRepository.getInstance();
    }

    public void getAllCategory(){
       Disposable dis = mTasksRepository.getTaskDetail(taskId,boardId)
               .subscribeOn(Schedulers.newThread())
               .flatMap(respone -> {
                   if(respone != null && respone.isSuccess()){
                       setCategoriesSelected(respone.getTask().getTaskCategories());
                   }

                    return mTasksRepository.getAllCategory(boardId);
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> this.getLoadingLiveData().postValue(false))
                .subscribe(result -> {
                    // Only a successful list replaces categories; a failure leaves the old list
                    // and sends API_ERROR with the server's error code.
                    if (result.isSuccess()) {
                        categories.postValue(result);
                    }else{
                        this.getViewEventLiveData().postValue(new Event("API_ERROR",result.getErrorCode()));

                    }


                },this::handleError);

       subscribe(dis);

    }
    public void deleteCategory(int categoryId){
       Disposable dis =  mTasksRepository.deleteCategory(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> this.getLoadingLiveData().postValue(false))
                .subscribe(response -> {
                    // Success is reported as a SUCCESS event with payload "delete_category"; the
                    // category lists held here are not changed.
                    if (response.isSuccess()) {
                        this.getViewEventLiveData().postValue(new Event("SUCCESS", "delete_category"));
                    } else {
                        this.getViewEventLiveData().postValue(new Event("API_ERROR", response.getErrorCode()));
                    }
                }, this::handleError);
       subscribe(dis);
    }


    public int getBoardId() {
        return boardId;
    }

    /**
     * Deduplicates in place through a HashSet, so Category's equals and hashCode decide what
     * counts as a duplicate and the original order is lost. For example, [A, B, A] becomes two
     * entries in hash order. Because the stored list is mutated, a list passed to
     * setCategoriesSelected is changed as well.
     */
    public List<Category> getCategoriesSelected() {
        if(categoriesSelected == null){
            categoriesSelected = new ArrayList<>();
        }
        // Drop duplicate entries
        Set<Category> categories = new HashSet<>();
        categories.addAll(categoriesSelected);
        categoriesSelected.clear();
        categoriesSelected.addAll(categories);
        return categoriesSelected;
    }

    public void setCategoriesSelected(List<Category> categoriesSelected) {
        this.categoriesSelected = categoriesSelected;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public synchronized void updateTaskCategory(List<Category> list){
        Disposable dis = mTasksRepository.updateTask(boardId,taskId,list)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.getLoadingLiveData().postValue(true))
                .doAfterTerminate(() -> this.getLoadingLiveData().postValue(false))
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        // Nothing local changes on success; posting the same value again only
                        // makes observers redraw.
                        categories.postValue(categories.getValue());
                    }else{
                        this.getViewEventLiveData().postValue(new Event("API_ERROR", respone.getErrorCode()));
                    }
                }, this::handleError);
        subscribe(dis);
    }
    @Subscribe
    public void onEvent(SocketActionEvent event) {
        // Events without data or for another board are dropped before the action is read.
        if(event == null || event.getData() == null || boardId != event.getBoardId()){
            return;
        }
        switch (event.getAction()) {
            case "update_task_category":
                updateCategoryTask(event.getData());
                break;
            case "archive_task":
                archivedTask(event.getData());
                break;
            case "restore_task":
                restoreArchivedTask(event.getData());
                break;
            case "add_category":
                addItemCategoryTask(event.getData());
                break;
            case "edit_category":
            // Edits and deletes share one path: a reload only if the changed category is on
            // screen.
            case "delete_category":
                editCategoryTask(event.getData());
                break;
            default:
                break;
        }
    }
    public void editCategoryTask(final SocketActionData data) {
       // contains uses Category.equals against the loaded list, so nothing reloads before the
       // first successful load.
       if(categories.getValue() != null && data.getCategory() != null &&
               categories.getValue().getLstCategories().contains(data.getCategory())){
           getAllCategory();
       }
    }

    private void addItemCategoryTask(SocketActionData data) {
        // Any added category on this board triggers a full reload, whichever task is open.
        if(data.getCategory() == null){
            return;
        }
        getAllCategory();
    }

    private void updateCategoryTask(final SocketActionData data) {
        // Only updates to the open task reload; getTask() is assumed non-null here.
        if (data.getTask().getTaskId() != taskId) {
            return;
        }
        getAllCategory();
    }
    public void restoreArchivedTask(final SocketActionData data) {
       updateData.postValue(categories.getValue() != null);
    }

    public void archivedTask(final SocketActionData socketData) {
       updateData.postValue(categories.getValue() != null);
    }
}
