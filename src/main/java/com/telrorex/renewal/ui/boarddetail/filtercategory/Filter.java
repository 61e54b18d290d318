/*
 * Describes one board filter criterion and decides through isAccept whether a task matches it. The
 * criterion is an assignee id, a category name, a no-category or no-assignee marker, or a task
 * status. Fields left at their defaults of -1 or empty mean that criterion is off. Equality
 * compares the criteria, so a freshly built filter can find and remove an equal one added earlier.
 */
package com.telrorex.renewal.ui.boarddetail.filtercategory;

import android.text.TextUtils;
import android.widget.Checkable;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filter implements Serializable, Checkable {


    /**
     * -1 means no assignee criterion; isAccept checks assignment only when the id is above -1.
     */
    private int userId = -1;
    private String categoryName = "";
    private int categoryId;
    private String noneCategory = "";
    private String noneAssignee = "";
    private String taskStatus = "";

    public static final String NONE_CATEGORY = "NONE_CATEGORY";
    public static final String NONE_ASSIGNEE = "NONE_ASSIGNEE";

    private boolean checked;

    public Filter(int userId, String categoryName) {
        this.userId = userId;
        this.categoryName = categoryName;
    }

    public Filter(int userId, String categoryName, int categoryId) {
        this.userId = userId;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    /**
     * Marker constructor: only the matching marker field is set, and any other string leaves both
     * empty, so the filter accepts every task.
     */
    public Filter(String s) {
        noneCategory = NONE_CATEGORY.equals(s) ? NONE_CATEGORY : "";
        noneAssignee = NONE_ASSIGNEE.equals(s) ? NONE_ASSIGNEE : "";
    }

    public Filter(int userId, String categoryName, String taskStatus) {
        this.userId = userId;
        this.categoryName = categoryName;
        this.taskStatus = taskStatus;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAccept(Task task) {
        // The assignee test runs first. A match falls through to the category and status checks,
        // while a miss rejects the task at once.
        if (userId > -1) {
            if (task.getAssignedUsers() == null) return false;

            boolean isAssigned = false;
            for (User user : task.getAssignedUsers()) {
                if (user.getId() == userId) {
                    isAssigned = true;
                    break;
                }
            }

            // An assigned task still has to pass the remaining criteria below
            if (!isAssigned) return false;
        } else if (!TextUtils.isEmpty(noneAssignee)) {
            return task.getAssignedUsers() == null || task.getAssignedUsers().isEmpty();
        }

        if (!TextUtils.isEmpty(categoryName)) {
            List<Category> categories = task.getTaskCategories() == null ? new ArrayList<>() : task.getTaskCategories();
            // A task with no categories matches a category name equal to the localized "none"
            // string.
            if (categories.isEmpty() && categoryName.equals(TelrorexApplication.getInstance().getString(R.string.none))) return true;

            boolean isAccept = false;
            for (Category category : categories) {
                if (isAccept || categoryName.equals(category.getName())) {
                    isAccept = true;
                    break;
                }
            }

            return isAccept;

        } else if (!TextUtils.isEmpty(noneCategory)) {
            return task.getTaskCategories() == null || task.getTaskCategories().isEmpty();
        } else if (!TextUtils.isEmpty(taskStatus)) {
            // Status is checked only when no category criterion is set, and getStatus must not be
            // null for a status filter.
            return task.getStatus().equals(taskStatus);
        }

        return true;
    }

    public boolean isCategoryFilter() {
        // True for both named-category and no-category filters.
        return !TextUtils.isEmpty(categoryName) || !TextUtils.isEmpty(noneCategory);
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {

    }

    public boolean isFilterNoneCategory() {
        return NONE_CATEGORY.equals(noneCategory);
    }

    public boolean isFilterTaskStatus() {
        return !TextUtils.isEmpty(taskStatus);
    }

    @Override
    public boolean equals(Object obj) {
        // Arguments that are not Filters fall back to identity equality. categoryId and the
        // checked flag are not compared, so Filter(-1, "Bug", 3) equals Filter(-1, "Bug", 7).
        if (obj == null || !(obj instanceof Filter)) return super.equals(obj);
        Filter filter = (Filter) obj;

        return filter.userId == this.userId
                && filter.categoryName.equals(this.categoryName)
                && filter.noneCategory.equals(this.noneCategory)
                && filter.noneAssignee.equals(this.noneAssignee)
                && filter.taskStatus.equals(this.taskStatus);
    }

    public String getTaskStatus() {
        // Returns an empty string rather than null when setTaskStatus was given null.
        if (taskStatus == null) return "";
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
