/*
 * Reads a board's lists and, when full info is asked for, fills each list with its tasks and each
 * task with its assigned users by issuing further queries per list and per task. Also inserts,
 * updates and deletes lists.
 */
package com.telrorex.renewal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Task;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class ListBDAO {
    @Transaction
    public Maybe<List<ListB>> getListBsByBoardId(int boardId, boolean isGetFullInfo) {
        // Without full info it returns the plain query; otherwise it subscribes to that query
        // inside Maybe.create and emits the enriched lists.
        return !isGetFullInfo
                ? getListBbyIdBoard(boardId)
                : Maybe.create(emitter -> getListBbyIdBoard(boardId)
                .subscribe(listBS -> {
                            if (listBS != null) {
                                // The extra task and user queries run on whatever thread the inner
                                // Maybe delivers its result on.
                                emitter.onSuccess(updateListB(listBS));
                            }
                        },
                        emitter::onError));
    }

    @Transaction
    public List<ListB> updateListB(final List<ListB> listBS) {
        // Issues one task query per list and one user query per task: a board with 3 lists of 2
        // tasks each costs 3 plus 6 extra queries.
        for (ListB listB : listBS) {
            List<Task> tasks = getTaskByIdListB(listB.getListId());
            // A list with no task result keeps whatever listTask it already held.
            if (tasks == null) {
                continue;
            }
            for (Task task : tasks) {
                task.setAssignedUsers(getAssignUserByTaskId(task.getTaskId()));
            }
            listB.setListTask((ArrayList<Task>) tasks);
        }
        return listBS;
    }


    /**
     * REPLACE makes re-inserting lists that already exist overwrite them instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ListB> ListB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ListB ListB);

    @Query("SELECT * FROM ListB WHERE boardId=:boardId")
    public abstract Maybe<List<ListB>> getListBbyIdBoard(final int boardId);

    @Query("SELECT * FROM ListB WHERE listId=:listBId")
    public abstract Maybe<ListB> getListBbyId(final int listBId);

    @Query("SELECT * FROM Task WHERE idListB=:listBId")
    public abstract List<Task> getTaskByIdListB(final int listBId);

    @Query("SELECT * FROM AssignUser WHERE taskId=:taskId")
    public abstract List<AssignUser> getAssignUserByTaskId(final int taskId);

    @Query("DELETE FROM ListB WHERE listId=:idListB")
    public abstract void deleteListB(int idListB);

    /**
     * Matches the row by primary key; with no such row nothing is changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateListB(ListB listB);

}
