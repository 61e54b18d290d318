/*
 * Persists a board and, when asked, its members, lists, tasks, task assignees and categories, and
 * reads a board back either alone or joined with its categories and members. The abstract methods
 * are the raw row operations. The concrete methods combine them, stamping each child row with its
 * parent's id before it is written. Saving blocks the calling thread, because the existence check
 * waits on a Maybe with blockingGet.
 */
package com.telrorex.renewal.data.dao;

import android.database.sqlite.SQLiteException;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Task;

import io.reactivex.Maybe;

import java.util.List;

public abstract class BoardDao {
    public abstract void insert(Board member);

    public abstract void insert(List<Board> member);

    public abstract void update(Board board);

    public abstract void updateBoardOrder(int boardId, int boardOrder);

    public abstract int deleteBoard(int boardId);

    public abstract void insertListBs(List<ListB> listB);

    public abstract void insertTasks(List<Task> task);

    public abstract void insertAssignUser(List<AssignUser> user);

    public abstract void insertMembers(List<Member> member);

    public abstract void insertCategory(List<Category> category);

    public abstract Maybe<Board> getBoardById(final int boardId);

    public abstract Maybe<List<Board>> getListBoards(int organizationId, int status);

    public abstract void deleteAllBoards();

    /**
     * With isFullInfo false this is the plain board lookup. Otherwise the board, its categories
     * and its members are queried together, and the two lists are set on the board before it is
     * emitted.
     */
    public Maybe<Board> getBoardById(int boardId, boolean isFullInfo) {
        if (!isFullInfo) {
            return getBoardById(boardId);
        } else {
            // Maybe.zip emits only if all three sources emit. A missing board, or a list query
            // that completes empty, makes the whole result complete empty.
            return Maybe.zip(getBoardById(boardId), getCategoriesByIdBoard(boardId), getMemberByIdBoard(boardId), (board, categories, members) -> {
                board.setCategoryList(categories);
                board.setMemberBoards(members);
                return board;
            });
        }
    }

    /**
     * A null board is ignored. Child rows are written only when isFullInfo is true, and only for
     * child lists that are non-null. Any SQLiteException ends the remaining writes and is not
     * propagated to the caller.
     */
    public void insert(Board board, boolean isFullInfo) {
        if (board != null) {
            try {
                // Whatever organization id the board already carried is replaced by the one held
                // by UserManager.
                board.setOrganizationId(UserManager.getInstance().getOrganizationId());
                // The board row is inserted when it does not exist yet, and updated otherwise.
                if (getBoardById(board.getId()).blockingGet() == null) {
                    insert(board);
                } else {
                    update(board);
                }
                // Members are written first, then lists with their tasks and assignees, then
                // categories, each batch tagged with the board's id.
                if (isFullInfo) {
                    List<ListB> listBList = board.getListBList();
                    List<Category> categories = board.getCategoryList();
                    List<Member> memberBoards = board.getMemberBoards();
                    if (memberBoards != null) {
                        for (Member member : memberBoards) {
                            member.setBoardId(board.getId());
                        }
                        insertMembers(board.getMemberBoards());
                    }
                    if (listBList != null) {
                        // Lists receive the board id and are bulk-inserted before their tasks are
                        // walked.
                        for (ListB list : listBList) {
                            list.setBoardId(board.getId());
                        }
                        insertListBs(board.getListBList());
                        for (ListB list : listBList) {
                            List<Task> tasks = list.getListTask();
                            if (tasks != null) {
                                // Tasks are saved as they stand; this method gives them no board
                                // id. Each task's assignees are then tagged with that task's id
                                // and this board's id before their bulk insert.
                                insertTasks(tasks);
                                for (Task task : tasks) {
                                    List<AssignUser> assignUsers = task.getAssignedUsers();
                                    if (assignUsers != null) {
                                        for (AssignUser assignUser : assignUsers) {
                                            assignUser.setTaskId(task.getTaskId());
                                            assignUser.setBoardId(board.getId());
                                        }
                                        insertAssignUser(assignUsers);
                                    }
                                }
                            }
                        }
                    }
                    if (categories != null) {
                        // The overload taking a board id sets it on every category again before
                        // the bulk insert.
                        insertCategory(board.getId(), board.getCategoryList());
                    }
                }
            } catch (SQLiteException e) {

            }
        }
    }

    /**
     * Sets boardId on each category, then bulk-inserts them, and a SQLiteException from the insert
     * is swallowed. A null list throws NullPointerException from the loop, which is outside the
     * caught type.
     */
    public void insertCategory(final int boardId, List<Category> categories) {
        try {
            for (Category category : categories) {
                category.setBoardId(boardId);
            }
            insertCategory(categories);
        } catch (SQLiteException e) {

        }
    }

    public abstract Maybe<List<Category>> getCategoriesByIdBoard(final int boardId);

    public abstract Maybe<List<ListB>> getListBbyIdBoard(final int boardId);

    public abstract Maybe<List<Member>> getMemberByIdBoard(final int boardId);

    public abstract void deleteBoardByOrgId(int organizationId);
}
