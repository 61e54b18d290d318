/*
 * Lookup helpers that walk an in-memory board list down to its lists and tasks. A board is matched
 * by id, a list by list id inside that board, and tasks come from the following or the assigned
 * collection of each list, as chosen by a flag. A missing board or missing list collection gives
 * null rather than an empty result.
 */
package com.telrorex.renewal.viewmodel.mytask;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Task;

import java.util.ArrayList;
import java.util.List;

public class MyTaskDataUtils {
    /**
     * Linear scan that returns the first board with a matching id, or null; the list itself must
     * not be null.
     */
    public static Board findBoard(List<Board> list, int boardId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == boardId) {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Null means the board is absent, its list collection is null, or no list has this id.
     */
    public static ListB findListB(List<Board> list, int boardId, int listId) {
        Board b = MyTaskDataUtils.findBoard(list, boardId);
        if (b == null) {
            return null;
        }

        List<ListB> listBList = b.getListBList();
        if (listBList == null) {
            return null;
        }

        for (ListB listB : listBList) {
            if (listB.getListId() == listId) {
                return listB;
            }
        }

        return null;
    }

    /**
     * The flag picks the following tasks or the assigned tasks of the list; a null collection
     * there gives null.
     */
    public static Task findTask(List<Board> list, boolean isFollowingTab, int boardId, int listId, int taskId) {
        ListB listB = findListB(list, boardId, listId);
        if (listB == null) {
            return null;
        }

        List<Task> tasks;
        if (isFollowingTab) {
            tasks = listB.getListFollowingTask();
        } else {
            tasks = listB.getListAssignedTask();
        }

        if (tasks == null) {
            return null;
        }

        for (Task t : tasks) {
            if (t.getTaskId() == taskId) {
                return t;
            }
        }

        return null;
    }

    /**
     * Collects tasks from every list of the board that carry the category. The result is null if
     * the board or its list collection is missing, but an empty list if nothing matches.
     */
    public static List<Task> findAllTaskByCategory(List<Board> list, boolean isFollowingTab, int boardId, int categoryId) {
        Board b = MyTaskDataUtils.findBoard(list, boardId);
        if (b == null) {
            return null;
        }

        List<ListB> listBList = b.getListBList();
        if (listBList == null) {
            return null;
        }

        List<Task> result = new ArrayList<>();
        for(ListB listB : listBList) {
            List<Task> tasks;
            if (isFollowingTab) {
                tasks = listB.getListFollowingTask();
            } else {
                tasks = listB.getListAssignedTask();
            }

            if (tasks == null) {
                continue;
            }
            for(Task task : tasks) {
                List<Category> taskCategoryList = task.getTaskCategories();
                if(taskCategoryList == null || taskCategoryList.isEmpty()) {
                    continue;
                }
                for(Category category : taskCategoryList) {
                    if(categoryId == category.getCategoryId()) {
                        result.add(task);
                        // Stops at the first matching category, so a task is added once even if
                        // the category appears twice on it.
                        break;
                    }
                }
            }
        }

        return result;
    }
}
