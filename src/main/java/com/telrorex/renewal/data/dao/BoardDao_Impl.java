/*
 * Persists and reads back board data in the local Room database: boards, their lists, tasks,
 * categories, members and task assignees. Each write method runs a prepared statement inside its
 * own transaction, on the calling thread, and commits only if no exception is thrown. Each read
 * method binds its arguments at once but defers the query to an RxJava Maybe, so the SQL runs when
 * the Maybe is subscribed. Entities are flattened into columns on insert, including nested
 * Category, Avatar and PlanInfo objects under prefixed column names, and rebuilt column by column
 * on read. Booleans travel as 1/0 integers, and the role and state fields pass through
 * RoleConverter and StateConverter in both directions.
 */
package com.telrorex.renewal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.utils.converter.RoleConverter;
import com.telrorex.renewal.utils.converter.StateConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract BoardDao on top of one RoomDatabase. All statements are built once in
 * the constructor and held in final fields, so a single instance can serve repeated calls without
 * recompiling SQL text.
 */
public final class BoardDao_Impl extends BoardDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; it also
   * supplies the transaction calls each write method wraps around its statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes Board rows with INSERT OR REPLACE; used by both insert overloads.
   */
  private final EntityInsertionAdapter<Board> __insertionAdapterOfBoard;

  /**
   * Writes ListB rows; used only by insertListBs.
   */
  private final EntityInsertionAdapter<ListB> __insertionAdapterOfListB;

  /**
   * Writes Task rows, including the columns of a task's nested Category.
   */
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  /**
   * Writes rows into the standalone Category table, the one getCategoriesByIdBoard reads.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Writes Member rows together with the nested Avatar and PlanInfo columns.
   */
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  /**
   * Writes AssignUser rows; no read method in this class queries that table.
   */
  private final EntityInsertionAdapter<AssignUser> __insertionAdapterOfAssignUser;

  /**
   * Rewrites every column of an existing Board row matched by id; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<Board> __updateAdapterOfBoard;

  /**
   * Reusable statement that empties the Boards table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoards;

  /**
   * Reusable statement that deletes Boards rows by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoard;

  /**
   * Reusable statement that changes only the order column of one board.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBoardOrder;

  /**
   * Reusable statement that deletes every board of one organization.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoardByOrgId;

  /**
   * Builds every adapter and shared statement up front; each one only supplies SQL text and a bind
   * routine, and the statement is compiled when it is first used.
   */
  public BoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a Board into the 18 placeholders of the insert below; each bind index is the position
    // of its column in that column list.
    this.__insertionAdapterOfBoard = new EntityInsertionAdapter<Board>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing one on the primary key or a unique constraint is
        // replaced rather than causing an error, so inserting a board that is already stored
        // overwrites it.
        return "INSERT OR REPLACE INTO `Boards` (`id`,`title`,`description`,`created_at`,`updated_at`,`order`,`number_task_due_today`,`avatar_url`,`is_owner`,`color`,`member_role`,`organization_role`,`unread`,`state`,`user_id`,`organizationId`,`is_favorite`,`checked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable text fields get an explicit bindNull so a missing value becomes SQL NULL instead
      // of failing the bind; primitive fields such as id and order are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, Board value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        // Order is stored as a plain number here; updateBoardOrder later changes only this column,
        // and getListBoards sorts on it.
        stmt.bindLong(6, value.getOrder());
        stmt.bindLong(7, value.getNumberOfDueTaskToday());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        // Booleans are stored as 1 for true and 0 for false; the read side turns any nonzero value
        // back into true.
        final int _tmp;
        _tmp = value.isOwnerBoard() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        // The role is stored as whatever text RoleConverter produces; if the converter yields
        // null, the column is set to NULL.
        final String _tmp_1;
        _tmp_1 = RoleConverter.toString(value.getProjectRole());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // The organization role is stored as raw text, unlike the project role, which goes through
        // a converter.
        if (value.getOrganizationRole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrganizationRole());
        }
        final int _tmp_2;
        _tmp_2 = value.isUnread() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // The state is stored as the text StateConverter produces, with null becoming NULL, and is
        // decoded again by StateConverter.toObj when read.
        final String _tmp_3;
        _tmp_3 = StateConverter.toString(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // user_id and organizationId are always bound as numbers; getListBoards filters on
        // organizationId, so a board stored under the wrong organization will not show up in that
        // list.
        stmt.bindLong(15, value.getUserId());
        stmt.bindLong(16, value.getOrganizationId());
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isChecked() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
      }
    };
    // Binds a ListB into eight columns in the order of the insert below; boardId at position 8 is
    // the column getListBbyIdBoard filters on.
    this.__insertionAdapterOfListB = new EntityInsertionAdapter<ListB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ListB` (`color`,`name`,`archived`,`unarchived_tasks_count`,`orderId`,`listId`,`numberTask`,`boardId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListB value) {
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The archived flag is stored as 1/0 like the other booleans.
        final int _tmp;
        _tmp = value.isArchived() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getUnarchivedTasksCount());
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getListId());
        stmt.bindLong(7, value.getNumberTask());
        stmt.bindLong(8, value.getBoardId());
      }
    };
    // Binds a Task into 37 placeholders; the last five hold the task's Category, flattened under
    // task_-prefixed column names.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Task` (`name`,`description`,`deadline`,`taskId`,`taskNumber`,`orderId`,`listId`,`attachmentsCount`,`boardId`,`watched`,`listName`,`color`,`userId`,`categoryId`,`commentsCount`,`taskCount`,`startDate`,`boardTitle`,`deadlineTime`,`startDateTime`,`boardAvatar`,`boardColor`,`listColor`,`categoryName`,`newListId`,`numberDaysCreated`,`unread`,`timeStartFormat`,`timeDuedateFormat`,`column`,`row`,`archived`,`task_boardId`,`task_categoryId`,`task_color`,`task_name`,`task_oderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every bind index must match the column's position in the insert text above, so adding or
      // moving a column means renumbering every later index by hand.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Description is read from the public field directly; the other values come from getters.
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeadline());
        }
        stmt.bindLong(4, value.getTaskId());
        stmt.bindLong(5, value.getTaskNumber());
        stmt.bindLong(6, value.getOrderId());
        stmt.bindLong(7, value.getListId());
        stmt.bindLong(8, value.getAttachmentsCount());
        stmt.bindLong(9, value.getBoardId());
        final int _tmp;
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getListName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getListName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        stmt.bindLong(13, value.getUserId());
        stmt.bindLong(14, value.getCategoryId());
        stmt.bindLong(15, value.getCommentsCount());
        stmt.bindLong(16, value.getTaskCount());
        if (value.getStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartDate());
        }
        if (value.getBoardTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBoardTitle());
        }
        if (value.getDeadlineTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeadlineTime());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStartDateTime());
        }
        if (value.getBoardAvatar() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBoardAvatar());
        }
        if (value.getBoardColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBoardColor());
        }
        if (value.getListColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getListColor());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCategoryName());
        }
        // newListId, numberDaysCreated, column and row are plain numbers and are always bound,
        // even when zero.
        stmt.bindLong(25, value.getNewListId());
        stmt.bindLong(26, value.getNumberDaysCreated());
        final int _tmp_1;
        _tmp_1 = value.isUnread() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        if (value.getTimeStartFormat() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeStartFormat());
        }
        if (value.getTimeDuedateFormat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTimeDuedateFormat());
        }
        stmt.bindLong(30, value.getColumn());
        stmt.bindLong(31, value.getRow());
        final int _tmp_2;
        _tmp_2 = value.isArchived() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        // The nested Category fills columns 33 to 37. A task without a category binds NULL to all
        // five; a category with boardId 4, categoryId 9 and a null name binds 4, 9, its color,
        // NULL and its oderId.
        final Category _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(33, _tmpCategory.getBoardId());
          stmt.bindLong(34, _tmpCategory.getCategoryId());
          if (_tmpCategory.getColor() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCategory.getColor());
          }
          if (_tmpCategory.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCategory.getName());
          }
          stmt.bindLong(37, _tmpCategory.getOderId());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Binds a Category into the five columns of the standalone Category table; this table is
    // separate from the copy of a category stored inside each Task row.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`boardId`,`categoryId`,`color`,`name`,`oderId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getBoardId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getOderId());
      }
    };
    // Binds a Member into 41 placeholders: 30 own columns, then three Avatar columns prefixed
    // user_ and eight PlanInfo columns prefixed _user.
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Member` (`boardId`,`smallAvatar`,`fullName`,`accepted`,`updatedTime`,`myUser`,`is_invitation`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 30 follow the Member's own columns, with every nullable text value turned
      // into NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        stmt.bindLong(1, value.getBoardId());
        if (value.getSmallAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSmallAvatar());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        final int _tmp;
        _tmp = value.isAccepted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedTime());
        }
        if (value.getMyUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMyUser());
        }
        final int _tmp_1;
        _tmp_1 = value.isInvitation() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.isPrivateAccount() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        final int _tmp_3;
        _tmp_3 = value.isConfirmedEmail() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getAuthenticationToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthenticationToken());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrivacy());
        }
        final int _tmp_4;
        _tmp_4 = value.isUnsurveyed() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getDefaultTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultTime());
        }
        // Reminder time is a number and is always bound.
        stmt.bindLong(20, value.getReminderTime());
        if (value.getPlan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlan());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPlanName());
        }
        stmt.bindLong(23, value.getNumberBoards());
        stmt.bindLong(24, value.getNumberUsers());
        stmt.bindLong(25, value.getNumberTasks());
        // Storage is bound as a double, but getMemberByIdBoard reads it back with getFloat, so the
        // value comes back at float precision.
        stmt.bindDouble(26, value.getNumberMbStorage());
        if (value.getUnconfirmedEmail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUnconfirmedEmail());
        }
        final int _tmp_5;
        _tmp_5 = value.isNeedSetup() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFreezed() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isChecked() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        // A null Avatar binds NULL to columns 31 to 33. getMemberByIdBoard treats a row with all
        // three columns NULL as having no Avatar, so a missing avatar reads back as null.
        final Avatar _tmpAvatar = value.getAvatar();
        if (_tmpAvatar != null) {
          stmt.bindLong(31, _tmpAvatar.getId());
          if (_tmpAvatar.getOrigin() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAvatar.getOrigin());
          }
          if (_tmpAvatar.getCellphone() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpAvatar.getCellphone());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // PlanInfo fills columns 34 to 41; a null PlanInfo leaves all eight NULL, which the read
        // side turns back into a null PlanInfo. Storage and usage are bound as doubles.
        final PlanInfo _tmpPlanInfo = value.getPlanInfo();
        if (_tmpPlanInfo != null) {
          stmt.bindLong(34, _tmpPlanInfo.getId());
          stmt.bindLong(35, _tmpPlanInfo.getBoards());
          stmt.bindLong(36, _tmpPlanInfo.getUsers());
          stmt.bindLong(37, _tmpPlanInfo.getTasks());
          stmt.bindDouble(38, _tmpPlanInfo.getStorage());
          stmt.bindLong(39, _tmpPlanInfo.getPrice());
          stmt.bindLong(40, _tmpPlanInfo.getFileUpload());
          stmt.bindDouble(41, _tmpPlanInfo.getUsage());
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Binds an AssignUser with the same layout as Member, but with taskId, listId and boardId in
    // front. Every later index is therefore shifted by two: fullName is 5 instead of 3, the Avatar
    // is 33 to 35, and PlanInfo is 36 to 43.
    this.__insertionAdapterOfAssignUser = new EntityInsertionAdapter<AssignUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssignUser` (`taskId`,`listId`,`boardId`,`smallAvatar`,`fullName`,`accepted`,`updatedTime`,`myUser`,`is_invitation`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The first three values tie the assignee row to a task, a list and a board; all are always
      // bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssignUser value) {
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getListId());
        stmt.bindLong(3, value.getBoardId());
        if (value.getSmallAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmallAvatar());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        final int _tmp;
        _tmp = value.isAccepted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedTime());
        }
        if (value.getMyUser() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMyUser());
        }
        final int _tmp_1;
        _tmp_1 = value.isInvitation() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.isPrivateAccount() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguage());
        }
        final int _tmp_3;
        _tmp_3 = value.isConfirmedEmail() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getAuthenticationToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthenticationToken());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrivacy());
        }
        final int _tmp_4;
        _tmp_4 = value.isUnsurveyed() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        if (value.getDefaultTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultTime());
        }
        stmt.bindLong(22, value.getReminderTime());
        if (value.getPlan() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlan());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlanName());
        }
        stmt.bindLong(25, value.getNumberBoards());
        stmt.bindLong(26, value.getNumberUsers());
        stmt.bindLong(27, value.getNumberTasks());
        stmt.bindDouble(28, value.getNumberMbStorage());
        if (value.getUnconfirmedEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnconfirmedEmail());
        }
        final int _tmp_5;
        _tmp_5 = value.isNeedSetup() ? 1 : 0;
        stmt.bindLong(30, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFreezed() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isChecked() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        // With the two-column shift, the Avatar occupies 33 to 35 here, where Member uses 31 to
        // 33; a null Avatar sets all three to NULL.
        final Avatar _tmpAvatar = value.getAvatar();
        if (_tmpAvatar != null) {
          stmt.bindLong(33, _tmpAvatar.getId());
          if (_tmpAvatar.getOrigin() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpAvatar.getOrigin());
          }
          if (_tmpAvatar.getCellphone() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpAvatar.getCellphone());
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // PlanInfo occupies 36 to 43 here; a null PlanInfo sets all eight to NULL.
        final PlanInfo _tmpPlanInfo = value.getPlanInfo();
        if (_tmpPlanInfo != null) {
          stmt.bindLong(36, _tmpPlanInfo.getId());
          stmt.bindLong(37, _tmpPlanInfo.getBoards());
          stmt.bindLong(38, _tmpPlanInfo.getUsers());
          stmt.bindLong(39, _tmpPlanInfo.getTasks());
          stmt.bindDouble(40, _tmpPlanInfo.getStorage());
          stmt.bindLong(41, _tmpPlanInfo.getPrice());
          stmt.bindLong(42, _tmpPlanInfo.getFileUpload());
          stmt.bindDouble(43, _tmpPlanInfo.getUsage());
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
      }
    };
    // Builds the Board update: 18 SET values plus the id in the WHERE clause.
    this.__updateAdapterOfBoard = new EntityDeletionOrUpdateAdapter<Board>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint on another row,
        // SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `Boards` SET `id` = ?,`title` = ?,`description` = ?,`created_at` = ?,`updated_at` = ?,`order` = ?,`number_task_due_today` = ?,`avatar_url` = ?,`is_owner` = ?,`color` = ?,`member_role` = ?,`organization_role` = ?,`unread` = ?,`state` = ?,`user_id` = ?,`organizationId` = ?,`is_favorite` = ?,`checked` = ? WHERE `id` = ?";
      }

      // Indices 1 to 18 repeat the insert binding exactly, so a change to one binding must be
      // mirrored in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, Board value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        stmt.bindLong(6, value.getOrder());
        stmt.bindLong(7, value.getNumberOfDueTaskToday());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        final int _tmp;
        _tmp = value.isOwnerBoard() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        final String _tmp_1;
        _tmp_1 = RoleConverter.toString(value.getProjectRole());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getOrganizationRole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrganizationRole());
        }
        final int _tmp_2;
        _tmp_2 = value.isUnread() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final String _tmp_3;
        _tmp_3 = StateConverter.toString(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        stmt.bindLong(15, value.getUserId());
        stmt.bindLong(16, value.getOrganizationId());
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isChecked() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // The WHERE placeholder takes the same id as SET position 1, so the row keeps its id. If
        // no stored board has this id, nothing is changed and nothing is inserted.
        stmt.bindLong(19, value.getId());
      }
    };
    // Empties Boards completely. Only the Boards table is named, so ListB, Task, Category and
    // Member rows are not touched by this SQL.
    this.__preparedStmtOfDeleteAllBoards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Boards";
        return _query;
      }
    };
    // Deletes boards whose id equals the bound value; deleteBoard reports how many rows this
    // removed.
    this.__preparedStmtOfDeleteBoard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Boards Where id = ?";
        return _query;
      }
    };
    // The first placeholder is the new order and the second is the board id; updateBoardOrder
    // binds them in that order.
    this.__preparedStmtOfUpdateBoardOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Boards SET `order` = ? WHERE id=?";
        return _query;
      }
    };
    // Deletes every board of one organization in a single statement.
    this.__preparedStmtOfDeleteBoardByOrgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Boards Where organizationId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one board inside its own transaction.
   */
  @Override
  public void insert(final Board board) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // the exception reaches the caller with nothing written.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfBoard.insert(board);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every board is written or, if any row
   * fails, none are. An empty list commits with no change.
   */
  @Override
  public void insert(final List<Board> boards) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfBoard.insert(boards);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction pattern as the Board list insert, applied to the ListB table.
   */
  @Override
  public void insertListBs(final List<ListB> listBS) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfListB.insert(listBS);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Writes all tasks in one transaction; each row also carries its nested Category columns.
   */
  @Override
  public void insertTasks(final List<Task> tasks) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfTask.insert(tasks);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Writes the standalone Category rows in one transaction.
   */
  @Override
  public void insertCategory(final List<Category> categories) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCategory.insert(categories);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Writes all members, with their Avatar and PlanInfo columns, in one transaction.
   */
  @Override
  public void insertMembers(final List<Member> members) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfMember.insert(members);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Writes all assignee rows in one transaction.
   */
  @Override
  public void insertAssignUser(final List<AssignUser> assignUsers) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfAssignUser.insert(assignUsers);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Rewrites a stored board matched by its id; a board that is not stored is left out without
   * error.
   */
  @Override
  public void update(final Board board) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows changed, but update discards it, so a caller cannot tell
      // whether the board existed.
      this.__updateAdapterOfBoard.handle(board);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes every board in one statement inside a transaction.
   */
  @Override
  public void deleteAllBoards() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBoards.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllBoards.release(_stmt);
    }
  }

  /**
   * Deletes the board with the given id and returns the number of rows removed; 0 means no board
   * had that id.
   */
  @Override
  public int deleteBoard(final int boardId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBoard.acquire();
    int _argIndex = 1;
    // Binding only fills the compiled statement; nothing touches the database until
    // executeUpdateDelete runs inside the transaction.
    _stmt.bindLong(_argIndex, boardId);
    this.__db.beginTransaction();
    try {
      // The count is captured before the commit, and the finally block still runs after the
      // return, ending the transaction and releasing the statement.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteBoard.release(_stmt);
    }
  }

  /**
   * Sets only the order column of one board and leaves every other column unchanged; nothing
   * reports whether a board matched.
   */
  @Override
  public void updateBoardOrder(final int boardId, final int order) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBoardOrder.acquire();
    int _argIndex = 1;
    // The order goes to index 1 and the id to index 2, matching SET then WHERE in the SQL. Both
    // are ints, so swapping them would still compile and would change the wrong row.
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, boardId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateBoardOrder.release(_stmt);
    }
  }

  /**
   * Deletes all boards of the given organization; the number of removed rows is not returned.
   */
  @Override
  public void deleteBoardByOrgId(final int organizationId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBoardByOrgId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, organizationId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteBoardByOrgId.release(_stmt);
    }
  }

  /**
   * Returns the boards of one organization whose favorite flag equals isFavorite, sorted by their
   * order value.
   */
  @Override
  public Maybe<List<Board>> getListBoards(final int organizationId, final int isFavorite) {
    // is_favorite holds 1 or 0, so isFavorite 1 selects favorites and 0 the rest; any other value
    // matches no row. order is quoted because ORDER is an SQL keyword.
    final String _sql = "SELECT * FROM Boards Where organizationId=? AND is_favorite=? ORDER BY `order`";
    // Takes a pooled query object sized for two arguments; the number must equal the count of
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isFavorite);
    // Nothing is read yet: the callable runs on each subscription, on whatever thread the
    // subscriber's scheduler chooses.
    return Maybe.fromCallable(new Callable<List<Board>>() {
      @Override
      public List<Board> call() throws Exception {
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // here instead of returning a half-filled board.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfNumberOfDueTaskToday = CursorUtil.getColumnIndexOrThrow(_cursor, "number_task_due_today");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfIsOwnerBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfProjectRole = CursorUtil.getColumnIndexOrThrow(_cursor, "member_role");
          final int _cursorIndexOfOrganizationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_role");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          // The list is presized to the row count, so rows are added without regrowing the list.
          final List<Board> _result = new ArrayList<Board>(_cursor.getCount());
          // Each row becomes a new Board. Nullable text columns are checked with isNull first so
          // NULL becomes null rather than being read as a string.
          while(_cursor.moveToNext()) {
            final Board _item;
            _item = new Board();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final int _tmpNumberOfDueTaskToday;
            _tmpNumberOfDueTaskToday = _cursor.getInt(_cursorIndexOfNumberOfDueTaskToday);
            _item.setNumberOfDueTaskToday(_tmpNumberOfDueTaskToday);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            _item.setAvatarUrl(_tmpAvatarUrl);
            final boolean _tmpIsOwnerBoard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwnerBoard);
            // Any nonzero stored value counts as true; for example, 1 yields true and 0 yields
            // false.
            _tmpIsOwnerBoard = _tmp != 0;
            _item.setOwnerBoard(_tmpIsOwnerBoard);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProjectRole)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProjectRole);
            }
            // A NULL member_role passes null to RoleConverter.toEnum, and whatever it returns is
            // stored on the board.
            _item.setProjectRole(RoleConverter.toEnum(_tmp_1));
            final String _tmpOrganizationRole;
            if (_cursor.isNull(_cursorIndexOfOrganizationRole)) {
              _tmpOrganizationRole = null;
            } else {
              _tmpOrganizationRole = _cursor.getString(_cursorIndexOfOrganizationRole);
            }
            _item.setOrganizationRole(_tmpOrganizationRole);
            final boolean _tmpUnread;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnread);
            _tmpUnread = _tmp_2 != 0;
            _item.setUnread(_tmpUnread);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            // The state text is decoded by StateConverter.toObj, the counterpart of the toString
            // call used when binding.
            _item.setState(StateConverter.toObj(_tmp_3));
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final boolean _tmpChecked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_5 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          // With no matching rows the list is empty rather than null, so this Maybe emits a list
          // on every subscription and never completes empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for the life of the Maybe, so each subscription can rerun
      // the same query. It goes back to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one board by id; the Maybe succeeds with the board or completes empty when none is
   * stored.
   */
  @Override
  public Maybe<Board> getBoardById(final int boardId) {
    // The id is bound as an argument, never placed into the SQL text.
    final String _sql = "SELECT * FROM Boards Where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    return Maybe.fromCallable(new Callable<Board>() {
      @Override
      public Board call() throws Exception {
        // Runs the query at subscription time, like getListBoards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfNumberOfDueTaskToday = CursorUtil.getColumnIndexOrThrow(_cursor, "number_task_due_today");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfIsOwnerBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owner");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfProjectRole = CursorUtil.getColumnIndexOrThrow(_cursor, "member_role");
          final int _cursorIndexOfOrganizationRole = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_role");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final Board _result;
          // Only the first row is mapped; if more than one row had the same id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new Board();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final int _tmpNumberOfDueTaskToday;
            _tmpNumberOfDueTaskToday = _cursor.getInt(_cursorIndexOfNumberOfDueTaskToday);
            _result.setNumberOfDueTaskToday(_tmpNumberOfDueTaskToday);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            _result.setAvatarUrl(_tmpAvatarUrl);
            final boolean _tmpIsOwnerBoard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwnerBoard);
            _tmpIsOwnerBoard = _tmp != 0;
            _result.setOwnerBoard(_tmpIsOwnerBoard);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProjectRole)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProjectRole);
            }
            _result.setProjectRole(RoleConverter.toEnum(_tmp_1));
            final String _tmpOrganizationRole;
            if (_cursor.isNull(_cursorIndexOfOrganizationRole)) {
              _tmpOrganizationRole = null;
            } else {
              _tmpOrganizationRole = _cursor.getString(_cursorIndexOfOrganizationRole);
            }
            _result.setOrganizationRole(_tmpOrganizationRole);
            final boolean _tmpUnread;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnread);
            _tmpUnread = _tmp_2 != 0;
            _result.setUnread(_tmpUnread);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _result.setState(StateConverter.toObj(_tmp_3));
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _result.setOrganizationId(_tmpOrganizationId);
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            _result.setFavorite(_tmpIsFavorite);
            final boolean _tmpChecked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_5 != 0;
            _result.setChecked(_tmpChecked);
          } else {
            // Returning null from the callable makes RxJava's Maybe.fromCallable complete without
            // a value, which is how a missing board reaches the subscriber.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is collected, as in getListBoards.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every list belonging to one board, or an empty list when it has none.
   */
  @Override
  public Maybe<List<ListB>> getListBbyIdBoard(final int boardId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them; orderId is
    // read but not used for sorting.
    final String _sql = "SELECT * FROM ListB WHERE boardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    return Maybe.fromCallable(new Callable<List<ListB>>() {
      @Override
      public List<ListB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnarchivedTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unarchived_tasks_count");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfNumberTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberTask");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          // Each row is mapped field by field into a new ListB, with the archived flag read back
          // as nonzero equals true.
          final List<ListB> _result = new ArrayList<ListB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListB _item;
            _item = new ListB();
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp != 0;
            _item.setArchived(_tmpArchived);
            final int _tmpUnarchivedTasksCount;
            _tmpUnarchivedTasksCount = _cursor.getInt(_cursorIndexOfUnarchivedTasksCount);
            _item.setUnarchivedTasksCount(_tmpUnarchivedTasksCount);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            _item.setListId(_tmpListId);
            final int _tmpNumberTask;
            _tmpNumberTask = _cursor.getInt(_cursorIndexOfNumberTask);
            _item.setNumberTask(_tmpNumberTask);
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            _item.setBoardId(_tmpBoardId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the standalone Category rows of one board, not the copies embedded in Task rows.
   */
  @Override
  public Maybe<List<Category>> getCategoriesByIdBoard(final int boardId) {
    // There is no ORDER BY here either; oderId is read into each category but not used for
    // sorting.
    final String _sql = "SELECT * FROM Category WHERE boardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    return Maybe.fromCallable(new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "oderId");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            _item.setBoardId(_tmpBoardId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpOderId;
            _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
            _item.setOderId(_tmpOderId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays alive until the callable is collected, as in the other reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every member of one board, rebuilding each Member together with its optional Avatar
   * and PlanInfo.
   */
  @Override
  public Maybe<List<Member>> getMemberByIdBoard(final int boardId) {
    // Selects all 41 columns that insertMembers writes.
    final String _sql = "SELECT * FROM Member WHERE boardId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    return Maybe.fromCallable(new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final int _cursorIndexOfSmallAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "smallAvatar");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfMyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "myUser");
          final int _cursorIndexOfInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invitation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPrivateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "private_account");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfConfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed_email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAuthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication_token");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfUnsurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "unsurveyed");
          final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "default_notification_time");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
          final int _cursorIndexOfNumberBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "number_boards");
          final int _cursorIndexOfNumberUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "number_users");
          final int _cursorIndexOfNumberTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_tasks");
          final int _cursorIndexOfNumberMbStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "number_mb_storage");
          final int _cursorIndexOfUnconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmed_email");
          final int _cursorIndexOfIsNeedSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSetup");
          final int _cursorIndexOfIsFreezed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreezed");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          // This user_id is the Avatar's id column; PlanInfo's id is the separate _userid column
          // indexed two lines below as _cursorIndexOfUserId_1.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
          final int _cursorIndexOfUserCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
          final int _cursorIndexOfUserBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
          final int _cursorIndexOfUserUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
          final int _cursorIndexOfUserTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
          final int _cursorIndexOfUserStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
          final int _cursorIndexOfUserPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
          final int _cursorIndexOfUserFileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
          final int _cursorIndexOfUserUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Member _item;
            final Avatar _tmpAvatar;
            // An Avatar is built when at least one of its three columns is non-NULL. A row with
            // user_id 7 and NULL origin and cellphone still gets an Avatar with id 7; all three
            // NULL gives a null Avatar.
            if (! (_cursor.isNull(_cursorIndexOfUserId)
                && _cursor.isNull(_cursorIndexOfUserOrigin)
                && _cursor.isNull(_cursorIndexOfUserCellphone)
                ) ) {
              _tmpAvatar = new Avatar();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpAvatar.setId(_tmpId);
              final String _tmpOrigin;
              if (_cursor.isNull(_cursorIndexOfUserOrigin)) {
                _tmpOrigin = null;
              } else {
                _tmpOrigin = _cursor.getString(_cursorIndexOfUserOrigin);
              }
              _tmpAvatar.setOrigin(_tmpOrigin);
              final String _tmpCellphone;
              if (_cursor.isNull(_cursorIndexOfUserCellphone)) {
                _tmpCellphone = null;
              } else {
                _tmpCellphone = _cursor.getString(_cursorIndexOfUserCellphone);
              }
              _tmpAvatar.setCellphone(_tmpCellphone);
            } else {
              _tmpAvatar = null;
            }
            final PlanInfo _tmpPlanInfo;
            // A PlanInfo is built when any of its eight columns is non-NULL. Since insertMembers
            // binds all eight from a non-null PlanInfo, a stored PlanInfo always comes back and a
            // null one comes back null.
            if (! (_cursor.isNull(_cursorIndexOfUserId_1)
                && _cursor.isNull(_cursorIndexOfUserBoards)
                && _cursor.isNull(_cursorIndexOfUserUsers)
                && _cursor.isNull(_cursorIndexOfUserTasks)
                && _cursor.isNull(_cursorIndexOfUserStorage)
                && _cursor.isNull(_cursorIndexOfUserPrice)
                && _cursor.isNull(_cursorIndexOfUserFileUpload)
                && _cursor.isNull(_cursorIndexOfUserUsage)
                ) ) {
              _tmpPlanInfo = new PlanInfo();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              _tmpPlanInfo.setId(_tmpId_1);
              final int _tmpBoards;
              _tmpBoards = _cursor.getInt(_cursorIndexOfUserBoards);
              _tmpPlanInfo.setBoards(_tmpBoards);
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfUserUsers);
              _tmpPlanInfo.setUsers(_tmpUsers);
              final int _tmpTasks;
              _tmpTasks = _cursor.getInt(_cursorIndexOfUserTasks);
              _tmpPlanInfo.setTasks(_tmpTasks);
              final float _tmpStorage;
              // Storage and usage come back through getFloat, even though insertMembers bound them
              // as doubles.
              _tmpStorage = _cursor.getFloat(_cursorIndexOfUserStorage);
              _tmpPlanInfo.setStorage(_tmpStorage);
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfUserPrice);
              _tmpPlanInfo.setPrice(_tmpPrice);
              final long _tmpFileUpload;
              // The file upload value is read with getLong, unlike the other PlanInfo numbers,
              // which are read as int.
              _tmpFileUpload = _cursor.getLong(_cursorIndexOfUserFileUpload);
              _tmpPlanInfo.setFileUpload(_tmpFileUpload);
              final float _tmpUsage;
              _tmpUsage = _cursor.getFloat(_cursorIndexOfUserUsage);
              _tmpPlanInfo.setUsage(_tmpUsage);
            } else {
              _tmpPlanInfo = null;
            }
            // The Member is created only after its nested objects are rebuilt; they are attached
            // once the member's own fields are set.
            _item = new Member();
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            _item.setBoardId(_tmpBoardId);
            final String _tmpSmallAvatar;
            if (_cursor.isNull(_cursorIndexOfSmallAvatar)) {
              _tmpSmallAvatar = null;
            } else {
              _tmpSmallAvatar = _cursor.getString(_cursorIndexOfSmallAvatar);
            }
            _item.setSmallAvatar(_tmpSmallAvatar);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item.setFullName(_tmpFullName);
            final boolean _tmpAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccepted);
            _tmpAccepted = _tmp != 0;
            _item.setAccepted(_tmpAccepted);
            final String _tmpUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
              _tmpUpdatedTime = null;
            } else {
              _tmpUpdatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
            }
            _item.setUpdatedTime(_tmpUpdatedTime);
            final String _tmpMyUser;
            if (_cursor.isNull(_cursorIndexOfMyUser)) {
              _tmpMyUser = null;
            } else {
              _tmpMyUser = _cursor.getString(_cursorIndexOfMyUser);
            }
            _item.setMyUser(_tmpMyUser);
            final boolean _tmpInvitation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInvitation);
            _tmpInvitation = _tmp_1 != 0;
            _item.setInvitation(_tmpInvitation);
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_2);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final boolean _tmpPrivateAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivateAccount);
            _tmpPrivateAccount = _tmp_2 != 0;
            _item.setPrivateAccount(_tmpPrivateAccount);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final boolean _tmpConfirmedEmail;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfConfirmedEmail);
            _tmpConfirmedEmail = _tmp_3 != 0;
            _item.setConfirmedEmail(_tmpConfirmedEmail);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpAuthenticationToken;
            if (_cursor.isNull(_cursorIndexOfAuthenticationToken)) {
              _tmpAuthenticationToken = null;
            } else {
              _tmpAuthenticationToken = _cursor.getString(_cursorIndexOfAuthenticationToken);
            }
            _item.setAuthenticationToken(_tmpAuthenticationToken);
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            _item.setPrivacy(_tmpPrivacy);
            final boolean _tmpUnsurveyed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUnsurveyed);
            _tmpUnsurveyed = _tmp_4 != 0;
            _item.setUnsurveyed(_tmpUnsurveyed);
            final String _tmpDefaultTime;
            if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
              _tmpDefaultTime = null;
            } else {
              _tmpDefaultTime = _cursor.getString(_cursorIndexOfDefaultTime);
            }
            _item.setDefaultTime(_tmpDefaultTime);
            final int _tmpReminderTime;
            _tmpReminderTime = _cursor.getInt(_cursorIndexOfReminderTime);
            _item.setReminderTime(_tmpReminderTime);
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            _item.setPlan(_tmpPlan);
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            _item.setPlanName(_tmpPlanName);
            final int _tmpNumberBoards;
            _tmpNumberBoards = _cursor.getInt(_cursorIndexOfNumberBoards);
            _item.setNumberBoards(_tmpNumberBoards);
            final int _tmpNumberUsers;
            _tmpNumberUsers = _cursor.getInt(_cursorIndexOfNumberUsers);
            _item.setNumberUsers(_tmpNumberUsers);
            final int _tmpNumberTasks;
            _tmpNumberTasks = _cursor.getInt(_cursorIndexOfNumberTasks);
            _item.setNumberTasks(_tmpNumberTasks);
            final float _tmpNumberMbStorage;
            _tmpNumberMbStorage = _cursor.getFloat(_cursorIndexOfNumberMbStorage);
            _item.setNumberMbStorage(_tmpNumberMbStorage);
            final String _tmpUnconfirmedEmail;
            if (_cursor.isNull(_cursorIndexOfUnconfirmedEmail)) {
              _tmpUnconfirmedEmail = null;
            } else {
              _tmpUnconfirmedEmail = _cursor.getString(_cursorIndexOfUnconfirmedEmail);
            }
            _item.setUnconfirmedEmail(_tmpUnconfirmedEmail);
            final boolean _tmpIsNeedSetup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNeedSetup);
            _tmpIsNeedSetup = _tmp_5 != 0;
            _item.setNeedSetup(_tmpIsNeedSetup);
            final boolean _tmpIsFreezed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreezed);
            _tmpIsFreezed = _tmp_6 != 0;
            _item.setFreezed(_tmpIsFreezed);
            final boolean _tmpChecked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_7 != 0;
            _item.setChecked(_tmpChecked);
            // Attaching the Avatar and PlanInfo last means either one may be null, following the
            // all-NULL rule checked above.
            _item.setAvatar(_tmpAvatar);
            _item.setPlanInfo(_tmpPlanInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected, as the other reads
      // do.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so the database needs no type converter instances supplied for this
   * DAO; RoleConverter and StateConverter are called here only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
