/*
 * Maps the app's task-detail entities to and from SQLite rows through Room. The constructor builds
 * these helpers once: one insertion adapter per entity, an update adapter for Task and a shared
 * delete statement. Each write method wraps its adapter or statement in a transaction that commits
 * only once setTransactionSuccessful has run. On write, the nested Category, Avatar, PlanInfo and
 * Member objects are flattened into prefixed columns of the owning row, and the private __read*
 * helpers rebuild them from every cursor row a query returns. Queries return RxJava Maybe sources
 * that bind their argument once and run the SQL each time they are subscribed.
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

import com.telrorex.renewal.data.converter.DateConverter;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TaskDAO. Every insert replaces the row with the same key. Task rows
 * carry their category in the task_* columns; comments carry their author in the _comment*
 * columns. List queries emit an empty list when nothing matches; getTaskbyId completes empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDAO_Impl extends TaskDAO {
  // The database that every adapter, shared statement and query in this class runs against. Each
  // write method opens and ends its transaction on this instance, so a write made while the caller
  // already holds a transaction on it nests inside that transaction instead of committing on its
  // own.
  private final RoomDatabase __db;

  // Writes one Task row per entity with INSERT OR REPLACE. Both single and list inserts use it,
  // and the adapter rebinds its one prepared statement for each element rather than compiling the
  // SQL again.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Writes Checklist rows. Two of its nine columns hold dates, which are turned into numbers by
  // DateConverter before binding.
  private final EntityInsertionAdapter<Checklist> __insertionAdapterOfChecklist;

  // Writes AssignUser rows, flattening the user's Avatar into the user_* columns and its PlanInfo
  // into the _user* columns.
  private final EntityInsertionAdapter<AssignUser> __insertionAdapterOfAssignUser;

  // Writes TaskComment rows into the table named Comment. The author Member, and that Member's own
  // Avatar and PlanInfo, are flattened into the _comment* columns.
  private final EntityInsertionAdapter<TaskComment> __insertionAdapterOfTaskComment;

  // Writes Attachment rows. Only updatedAt passes through DateConverter; createdAt is stored as
  // the string the entity already holds.
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Updates an existing Task row matched on taskId. Unlike the insertion adapter, it never creates
  // a row, so updating a task that has no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Holds the parameterised delete for deleteTask. acquire hands back the cached statement when it
  // is free and builds a new one while that is in use, so every acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Every statement is built once here and reused for the life of this DAO.
  public TaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs a SQL string with a bind method, and the placeholders must
    // match the bind indexes one for one. A new Task field therefore needs matching changes in
    // this createQuery, in bind, in the update adapter's query and bind, and in __readTask;
    // otherwise values shift into the wrong columns.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // Thirty-seven placeholders: indexes 1 to 32 hold the Task's own fields and 33 to 37 its
        // Category. Every column is listed, so a replacing row carries none of the values of the
        // row it replaces.
        return "INSERT OR REPLACE INTO `Task` (`name`,`description`,`deadline`,`taskId`,`taskNumber`,`orderId`,`listId`,`attachmentsCount`,`boardId`,`watched`,`listName`,`color`,`userId`,`categoryId`,`commentsCount`,`taskCount`,`startDate`,`boardTitle`,`deadlineTime`,`startDateTime`,`boardAvatar`,`boardColor`,`listColor`,`categoryName`,`newListId`,`numberDaysCreated`,`unread`,`timeStartFormat`,`timeDuedateFormat`,`column`,`row`,`archived`,`task_boardId`,`task_categoryId`,`task_color`,`task_name`,`task_oderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position. A null String field binds SQL NULL, so null and empty text stay
      // distinct in the row. Int fields are bound as longs and can never be NULL. For example, a
      // Task with a null name and taskId 42 binds NULL at index 1 and 42 at index 4.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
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
        // Identifiers, counts and ordering numbers are primitives, so each row written here has a
        // number in these columns even when the entity was never given one.
        stmt.bindLong(4, value.getTaskId());
        stmt.bindLong(5, value.getTaskNumber());
        stmt.bindLong(6, value.getOrderId());
        stmt.bindLong(7, value.getListId());
        stmt.bindLong(8, value.getAttachmentsCount());
        stmt.bindLong(9, value.getBoardId());
        // Booleans are stored as 1 or 0, and __readTask turns any non-zero value back into true.
        // The same mapping is used for unread at index 27 and archived at index 32.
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
        // newListId and numberDaysCreated are plain ints bound next to the string columns. Their
        // position between categoryName and unread must match the column list in createQuery.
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
        // The Category has no table of its own here; its five fields ride along in the task_*
        // columns of the task's row. A non-null Category always binds boardId, categoryId and
        // oderId as numbers, so a row written with a Category is never read back with a null one.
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
          // A task without a category leaves all five task_* columns NULL, which is exactly the
          // case __readTask maps back to a null Category.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Checklist has no nested object, so its bind is a flat nine-column mapping with two date
    // conversions.
    this.__insertionAdapterOfChecklist = new EntityInsertionAdapter<Checklist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Checklist` (`createAt`,`checkListId`,`percentage`,`taskId`,`title`,`updatedAt`,`itemCount`,`totalItemsCount`,`completeItemCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Checklist value) {
        // DateConverter.toTimestamp yields a boxed Long. A null result binds SQL NULL rather than
        // a number, and __readChecklist passes that NULL back to toDate as null.
        final Long _tmp = DateConverter.toTimestamp(value.getCreateAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // The checklist id, percentage and taskId are ints and always bound. A checklist written
        // here can always be found by getChecklistByTaskId under the taskId it carried.
        stmt.bindLong(2, value.getCheckListId());
        stmt.bindLong(3, value.getPercentage());
        stmt.bindLong(4, value.getTaskId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getItemCount());
        stmt.bindLong(8, value.getTotalItemsCount());
        stmt.bindLong(9, value.getCompleteItemCount());
      }
    };
    // AssignUser carries 43 columns: 32 for its own fields, 3 for the Avatar at 33 to 35 and 8 for
    // the PlanInfo at 36 to 43.
    this.__insertionAdapterOfAssignUser = new EntityInsertionAdapter<AssignUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AssignUser` (`taskId`,`listId`,`boardId`,`smallAvatar`,`fullName`,`accepted`,`updatedTime`,`myUser`,`is_invitation`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nested object is checked once. When it is present, all of its columns are bound; when
      // it is absent, all of them are NULL. __readAssignUser relies on this all-or-nothing rule to
      // tell a missing object from a present one.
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
        // reminder_time is an int and always bound, unlike default_notification_time just above,
        // which is a nullable string.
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
        // Storage is bound as a double, but __readAssignUser reads it back with getFloat, so what
        // the entity gets back has float precision.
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
        // Avatar fields land in user_id, user_origin and user_cellphone. Its id is always bound as
        // a number, so a present Avatar is never mistaken for a missing one on read.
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
        // PlanInfo fills the eight _user* columns. storage and usage are bound as doubles and
        // fileUpload as a long, and the always-bound id keeps a present plan from reading back as
        // null.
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
    // The table is Comment, though the entity is TaskComment. The first ten columns describe the
    // comment itself, and columns 11 to 51 hold its author Member.
    this.__insertionAdapterOfTaskComment = new EntityInsertionAdapter<TaskComment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Comment` (`content`,`content_with_username`,`taskId`,`commentId`,`createAt`,`updateAt`,`name`,`userName`,`userAvater`,`userId`,`_commentboardId`,`_commentsmallAvatar`,`_commentfullName`,`_commentaccepted`,`_commentupdatedTime`,`_commentmyUser`,`_commentis_invitation`,`_commentid`,`_commentname`,`_commentusername`,`_commentemail`,`_commentprivate_account`,`_commentlanguage`,`_commentconfirmed_email`,`_commentstatus`,`_commentauthentication_token`,`_commentprivacy`,`_commentunsurveyed`,`_commentdefault_notification_time`,`_commentreminder_time`,`_commentplan`,`_commentplan_name`,`_commentnumber_boards`,`_commentnumber_users`,`_commentnumber_tasks`,`_commentnumber_mb_storage`,`_commentunconfirmed_email`,`_commentisNeedSetup`,`_commentisFreezed`,`_commentchecked`,`_commentuser_id`,`_commentuser_origin`,`_commentuser_cellphone`,`_comment_userid`,`_comment_userboards`,`_comment_userusers`,`_comment_usertasks`,`_comment_userstorage`,`_comment_userprice`,`_comment_userfileUpload`,`_comment_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position like the other adapters. The author Member takes indexes 11 to 40 for
      // its own fields, 41 to 43 for its Avatar and 44 to 51 for its PlanInfo.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskComment value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getContentWithUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentWithUsername());
        }
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getCommentId());
        if (value.getCreateAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserName());
        }
        if (value.getUserAvater() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserAvater());
        }
        // userId at index 10 is the comment's own column and is bound even when there is no
        // Member. A comment with no author object still keeps a user id.
        stmt.bindLong(10, value.getUserId());
        // A present Member always binds boardId, id and its boolean and int fields. Its column
        // group is therefore never wholly NULL, and __readTaskComment rebuilds a Member for the
        // row.
        final Member _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(11, _tmpMember.getBoardId());
          if (_tmpMember.getSmallAvatar() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMember.getSmallAvatar());
          }
          if (_tmpMember.getFullName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMember.getFullName());
          }
          final int _tmp;
          _tmp = _tmpMember.isAccepted() ? 1 : 0;
          stmt.bindLong(14, _tmp);
          if (_tmpMember.getUpdatedTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMember.getUpdatedTime());
          }
          if (_tmpMember.getMyUser() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMember.getMyUser());
          }
          final int _tmp_1;
          _tmp_1 = _tmpMember.isInvitation() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
          stmt.bindLong(18, _tmpMember.getId());
          if (_tmpMember.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMember.getName());
          }
          if (_tmpMember.getUsername() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMember.getUsername());
          }
          if (_tmpMember.getEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMember.getEmail());
          }
          final int _tmp_2;
          _tmp_2 = _tmpMember.isPrivateAccount() ? 1 : 0;
          stmt.bindLong(22, _tmp_2);
          if (_tmpMember.getLanguage() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMember.getLanguage());
          }
          final int _tmp_3;
          _tmp_3 = _tmpMember.isConfirmedEmail() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
          if (_tmpMember.getStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMember.getStatus());
          }
          if (_tmpMember.getAuthenticationToken() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMember.getAuthenticationToken());
          }
          if (_tmpMember.getPrivacy() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMember.getPrivacy());
          }
          final int _tmp_4;
          _tmp_4 = _tmpMember.isUnsurveyed() ? 1 : 0;
          stmt.bindLong(28, _tmp_4);
          if (_tmpMember.getDefaultTime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMember.getDefaultTime());
          }
          stmt.bindLong(30, _tmpMember.getReminderTime());
          if (_tmpMember.getPlan() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMember.getPlan());
          }
          if (_tmpMember.getPlanName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMember.getPlanName());
          }
          stmt.bindLong(33, _tmpMember.getNumberBoards());
          stmt.bindLong(34, _tmpMember.getNumberUsers());
          stmt.bindLong(35, _tmpMember.getNumberTasks());
          stmt.bindDouble(36, _tmpMember.getNumberMbStorage());
          if (_tmpMember.getUnconfirmedEmail() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMember.getUnconfirmedEmail());
          }
          final int _tmp_5;
          _tmp_5 = _tmpMember.isNeedSetup() ? 1 : 0;
          stmt.bindLong(38, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpMember.isFreezed() ? 1 : 0;
          stmt.bindLong(39, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpMember.isChecked() ? 1 : 0;
          stmt.bindLong(40, _tmp_7);
          // The Member's Avatar uses the same all-or-nothing rule as the top-level objects,
          // shifted to indexes 41 to 43.
          final Avatar _tmpAvatar = _tmpMember.getAvatar();
          if (_tmpAvatar != null) {
            stmt.bindLong(41, _tmpAvatar.getId());
            if (_tmpAvatar.getOrigin() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAvatar.getOrigin());
            }
            if (_tmpAvatar.getCellphone() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAvatar.getCellphone());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          // The Member's PlanInfo takes the last eight placeholders, 44 to 51. storage and usage
          // are bound as doubles, as in the AssignUser adapter.
          final PlanInfo _tmpPlanInfo = _tmpMember.getPlanInfo();
          if (_tmpPlanInfo != null) {
            stmt.bindLong(44, _tmpPlanInfo.getId());
            stmt.bindLong(45, _tmpPlanInfo.getBoards());
            stmt.bindLong(46, _tmpPlanInfo.getUsers());
            stmt.bindLong(47, _tmpPlanInfo.getTasks());
            stmt.bindDouble(48, _tmpPlanInfo.getStorage());
            stmt.bindLong(49, _tmpPlanInfo.getPrice());
            stmt.bindLong(50, _tmpPlanInfo.getFileUpload());
            stmt.bindDouble(51, _tmpPlanInfo.getUsage());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
        } else {
          // Without a Member, all 41 author columns are NULL, including those of its Avatar and
          // PlanInfo. __readTaskComment checks every one of them before it decides the author is
          // null.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    // Attachment has 21 flat columns and no nested object.
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Attachment` (`owner`,`commentId`,`boardId`,`taskName`,`taskNumber`,`attachmentId`,`dataContentType`,`dataFileName`,`fileName`,`dataFileSize`,`dataUpdateAt`,`isCover`,`processed`,`taskId`,`tmpUrl`,`data`,`originalUrl`,`largeImageUrl`,`smallImage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        // commentId and boardId are ints and always bound, so an attachment row has numbers here
        // even when the attachment belongs to no comment.
        stmt.bindLong(2, value.getCommentId());
        stmt.bindLong(3, value.getBoardId());
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        // Task stores taskNumber as an int, but an attachment's taskNumber is a nullable string.
        if (value.getTaskNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskNumber());
        }
        stmt.bindLong(6, value.getAttachmentId());
        if (value.getDataContentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataContentType());
        }
        if (value.getDataFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataFileName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        // File size is a long and is bound as it is. A size above the int range survives the round
        // trip, because __readAttachment reads it with getLong.
        stmt.bindLong(10, value.getDataFileSize());
        if (value.getDataUpdateAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataUpdateAt());
        }
        final int _tmp;
        _tmp = value.isCover() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // taskId is what getAttachmentByTaskId filters on, so an attachment is found only under
        // the task id it held when it was inserted.
        stmt.bindLong(14, value.getTaskId());
        if (value.getTmpUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTmpUrl());
        }
        if (value.getData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData());
        }
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginalUrl());
        }
        if (value.getLargeImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLargeImageUrl());
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSmallImage());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        // updatedAt is the only date converted to a number here. A null Date, or a null coming
        // back from the converter, stores NULL.
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
      }
    };
    // Binds the same 37 columns as the insertion adapter, plus a 38th placeholder for the WHERE
    // clause. Because of OR REPLACE, SQLite deletes any other row the new values would clash with
    // on a uniqueness constraint instead of aborting the update.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the whole row matched by taskId, including its listId.
        return "UPDATE OR REPLACE `Task` SET `name` = ?,`description` = ?,`deadline` = ?,`taskId` = ?,`taskNumber` = ?,`orderId` = ?,`listId` = ?,`attachmentsCount` = ?,`boardId` = ?,`watched` = ?,`listName` = ?,`color` = ?,`userId` = ?,`categoryId` = ?,`commentsCount` = ?,`taskCount` = ?,`startDate` = ?,`boardTitle` = ?,`deadlineTime` = ?,`startDateTime` = ?,`boardAvatar` = ?,`boardColor` = ?,`listColor` = ?,`categoryName` = ?,`newListId` = ?,`numberDaysCreated` = ?,`unread` = ?,`timeStartFormat` = ?,`timeDuedateFormat` = ?,`column` = ?,`row` = ?,`archived` = ?,`task_boardId` = ?,`task_categoryId` = ?,`task_color` = ?,`task_name` = ?,`task_oderId` = ? WHERE `taskId` = ?";
      }

      // Indexes 1 to 37 repeat the insertion binding exactly, Category flattening included. A
      // change to one bind method has to be made in the other as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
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
        // Index 38 fills the WHERE clause with the same taskId bound at index 4. The row keeps its
        // key, and only the row already holding that taskId is rewritten.
        stmt.bindLong(38, value.getTaskId());
      }
    };
    // One placeholder for the task id. The compiled statement is shared across deleteTask calls
    // rather than built again each time.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Task WHERE taskId = ?";
      }
    };
  }

  @Override
  public void insert(final Task task) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction. The
    // insert then runs in its own transaction, and the transaction commits only if
    // setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in the finally block commits if setTransactionSuccessful ran and rolls back
      // otherwise. An exception from the adapter therefore still ends the transaction before it
      // propagates.
      __db.endTransaction();
    }
  }

  // All tasks in the list share one transaction. If the third of five rows fails, the exception
  // skips setTransactionSuccessful and endTransaction discards the two rows already written. An
  // empty list commits a transaction that writes nothing.
  @Override
  public void insert(final List<Task> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same single-transaction pattern as the Task list insert. A failure part way through
  // leaves none of the checklists stored.
  @Override
  public void insertCheckList(final List<Checklist> checkList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklist.insert(checkList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores assignees in one transaction, each written with all 43 columns, nested Avatar and
  // PlanInfo included.
  @Override
  public void insertAssignUser(final List<AssignUser> assignUserList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignUser.insert(assignUserList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores comments in one transaction. The order of the list does not affect reads, because
  // getTaskCommentByTaskId sorts by commentId.
  @Override
  public void insertTaskComment(final List<TaskComment> taskCommentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskComment.insert(taskCommentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores attachments in one transaction; a failure on any element rolls back the whole list.
  @Override
  public void insertAttachment(final List<Attachment> attachmentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachment.insert(attachmentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever super.insert writes runs inside the transaction opened here. Transactions begun by
  // the DAO methods it calls nest inside this one. An exception thrown out of super.insert skips
  // setTransactionSuccessful, so the whole block is rolled back together.
  @Override
  public void insert(final Task task, final boolean isFullDetail) {
    // The task and its checklists are written in one transaction.
    __db.beginTransaction();
    try {
      super.insert(task, isFullDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter in a transaction. handle returns the number of changed rows, but that
  // count is not passed back, so callers cannot tell from here whether a row matched.
  @Override
  public void updateListB(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the Task rows whose taskId equals id. An id with no match deletes nothing and still
  // commits normally.
  @Override
  public void deleteTask(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound to the id first. Release in the finally block
    // returns it for the next deleteTask call, after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  // Builds the query now but runs it only when the Maybe is subscribed, on the subscribing thread.
  // Each new subscription queries again with the same bound id.
  @Override
  public Maybe<Task> getTaskbyId(final int task_id) {
    final String _sql = "SELECT * FROM Task WHERE taskId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. finalize below
    // returns it to the pool once the callable is garbage-collected, so the query stays usable for
    // as long as the Maybe is referenced.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    return Maybe.fromCallable(new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // DBUtil.query runs with no cursor copy and no cancellation signal. The cursor is closed
        // in finally whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read. Returning null makes Maybe.fromCallable signal onComplete
          // rather than onSuccess or onError, so subscribers must handle completion to see a
          // missing task.
          return _cursor.moveToFirst() ? __readTask(_cursor) : null;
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

  // Returns the tasks of one list, matched on listId. There is no ORDER BY, so callers get
  // SQLite's own row order, and a list with no tasks arrives through onSuccess as an empty list.
  @Override
  public Maybe<List<Task>> getTaskbyIdListB(final int id) {
    final String _sql = "SELECT * FROM Task WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, and then each row goes through
          // __readTask. __readTask looks up its column indexes again for every row.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTask(_cursor));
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

  // Returns the checklists of one task in SQLite's row order. Their dates come back through
  // DateConverter.toDate inside __readChecklist.
  @Override
  public Maybe<List<Checklist>> getChecklistByTaskId(final int task_id) {
    final String _sql = "SELECT * FROM Checklist WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    return Maybe.fromCallable(new Callable<List<Checklist>>() {
      @Override
      public List<Checklist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readChecklist(_cursor));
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

  // Returns the assignees of one task. __readAssignUser rebuilds each row, including its nested
  // Avatar and PlanInfo whenever their columns hold any value.
  @Override
  public Maybe<List<AssignUser>> getAssignUserByTaskId(final int task_id) {
    final String _sql = "SELECT * FROM AssignUser WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    return Maybe.fromCallable(new Callable<List<AssignUser>>() {
      @Override
      public List<AssignUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AssignUser> _result = new ArrayList<AssignUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAssignUser(_cursor));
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

  // Returns the attachments of one task, with no ORDER BY, each mapped by __readAttachment.
  @Override
  public Maybe<List<Attachment>> getAttachmentByTaskId(final int task_id) {
    final String _sql = "SELECT * FROM Attachment WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAttachment(_cursor));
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

  // Returns the comments of one task, each rebuilt with its author Member by __readTaskComment.
  // For example, commentId 12 comes before commentId 9 in the resulting list.
  @Override
  public Maybe<List<TaskComment>> getTaskCommentByTaskId(final int task_id) {
    // Newest comment first, as the comment list shows them.
    final String _sql = "SELECT * FROM Comment WHERE taskId = ? ORDER BY commentId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    return Maybe.fromCallable(new Callable<List<TaskComment>>() {
      @Override
      public List<TaskComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskComment> _result = new ArrayList<TaskComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTaskComment(_cursor));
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

  // The category is null when all five task_* columns are NULL.
  private Task __readTask(final Cursor _cursor) {
    // Column indexes are resolved by name, so the column order of SELECT * does not matter. A
    // renamed or missing column makes getColumnIndexOrThrow throw IllegalArgumentException. The
    // cursor must already be positioned on the row to read.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
    final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
    final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
    final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
    final int _cursorIndexOfBoardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "boardTitle");
    final int _cursorIndexOfDeadlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTime");
    final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
    final int _cursorIndexOfBoardAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "boardAvatar");
    final int _cursorIndexOfBoardColor = CursorUtil.getColumnIndexOrThrow(_cursor, "boardColor");
    final int _cursorIndexOfListColor = CursorUtil.getColumnIndexOrThrow(_cursor, "listColor");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
    final int _cursorIndexOfNewListId = CursorUtil.getColumnIndexOrThrow(_cursor, "newListId");
    final int _cursorIndexOfNumberDaysCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "numberDaysCreated");
    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
    final int _cursorIndexOfTimeStartFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartFormat");
    final int _cursorIndexOfTimeDuedateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDuedateFormat");
    final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
    final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
    final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
    final int _cursorIndexOfTaskBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_boardId");
    final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_categoryId");
    final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_color");
    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
    final int _cursorIndexOfTaskOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_oderId");
    final Category _tmpCategory;
    // A Category is built when at least one task_* column holds a value. For example, a row with
    // task_name Bugs and the other four columns NULL yields a Category named Bugs with boardId,
    // categoryId and oderId 0, because getInt on a NULL column gives 0 on Android's SQLite cursor.
    if (!(_cursor.isNull(_cursorIndexOfTaskBoardId) && _cursor.isNull(_cursorIndexOfTaskCategoryId) && _cursor.isNull(_cursorIndexOfTaskColor) && _cursor.isNull(_cursorIndexOfTaskName) && _cursor.isNull(_cursorIndexOfTaskOderId))) {
      _tmpCategory = new Category();
      _tmpCategory.setBoardId(_cursor.getInt(_cursorIndexOfTaskBoardId));
      _tmpCategory.setCategoryId(_cursor.getInt(_cursorIndexOfTaskCategoryId));
      _tmpCategory.setColor(_cursor.isNull(_cursorIndexOfTaskColor) ? null : _cursor.getString(_cursorIndexOfTaskColor));
      _tmpCategory.setName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
      _tmpCategory.setOderId(_cursor.getInt(_cursorIndexOfTaskOderId));
    } else {
      _tmpCategory = null;
    }
    final Task _entity = new Task();
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    _entity.setDeadline(_cursor.isNull(_cursorIndexOfDeadline) ? null : _cursor.getString(_cursorIndexOfDeadline));
    // Int columns are read with getInt and no NULL check, so a NULL stored there comes back as 0.
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setTaskNumber(_cursor.getInt(_cursorIndexOfTaskNumber));
    _entity.setOrderId(_cursor.getInt(_cursorIndexOfOrderId));
    _entity.setListId(_cursor.getInt(_cursorIndexOfListId));
    _entity.setAttachmentsCount(_cursor.getInt(_cursorIndexOfAttachmentsCount));
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    // Any non-zero value becomes true, which matches the 1 or 0 the adapters write. A NULL reads
    // as false.
    _entity.setWatched(_cursor.getInt(_cursorIndexOfWatched) != 0);
    _entity.setListName(_cursor.isNull(_cursorIndexOfListName) ? null : _cursor.getString(_cursorIndexOfListName));
    _entity.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
    _entity.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    // categoryId is the task's own column, separate from task_categoryId, which belongs to the
    // nested Category. The two can hold different values.
    _entity.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
    _entity.setCommentsCount(_cursor.getInt(_cursorIndexOfCommentsCount));
    _entity.setTaskCount(_cursor.getInt(_cursorIndexOfTaskCount));
    _entity.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
    _entity.setBoardTitle(_cursor.isNull(_cursorIndexOfBoardTitle) ? null : _cursor.getString(_cursorIndexOfBoardTitle));
    _entity.setDeadlineTime(_cursor.isNull(_cursorIndexOfDeadlineTime) ? null : _cursor.getString(_cursorIndexOfDeadlineTime));
    _entity.setStartDateTime(_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime));
    _entity.setBoardAvatar(_cursor.isNull(_cursorIndexOfBoardAvatar) ? null : _cursor.getString(_cursorIndexOfBoardAvatar));
    _entity.setBoardColor(_cursor.isNull(_cursorIndexOfBoardColor) ? null : _cursor.getString(_cursorIndexOfBoardColor));
    _entity.setListColor(_cursor.isNull(_cursorIndexOfListColor) ? null : _cursor.getString(_cursorIndexOfListColor));
    _entity.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
    _entity.setNewListId(_cursor.getInt(_cursorIndexOfNewListId));
    _entity.setNumberDaysCreated(_cursor.getInt(_cursorIndexOfNumberDaysCreated));
    _entity.setUnread(_cursor.getInt(_cursorIndexOfUnread) != 0);
    _entity.setTimeStartFormat(_cursor.isNull(_cursorIndexOfTimeStartFormat) ? null : _cursor.getString(_cursorIndexOfTimeStartFormat));
    _entity.setTimeDuedateFormat(_cursor.isNull(_cursorIndexOfTimeDuedateFormat) ? null : _cursor.getString(_cursorIndexOfTimeDuedateFormat));
    _entity.setColumn(_cursor.getInt(_cursorIndexOfColumn));
    _entity.setRow(_cursor.getInt(_cursorIndexOfRow));
    _entity.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
    // The Category built above is attached last. A task written with a null category reads back
    // with null here.
    _entity.setCategory(_tmpCategory);
    return _entity;
  }

  // Dates are stored as epoch milliseconds.
  private Checklist __readChecklist(final Cursor _cursor) {
    // Uses the same name-based index lookup as __readTask, against the nine Checklist columns.
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
    final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListId");
    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
    final int _cursorIndexOfTotalItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemsCount");
    final int _cursorIndexOfCompleteItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completeItemCount");
    final Checklist _entity = new Checklist();
    // A NULL timestamp reaches DateConverter.toDate as null instead of being read with getLong,
    // which would have given 0.
    _entity.setCreateAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfCreateAt) ? null : _cursor.getLong(_cursorIndexOfCreateAt)));
    _entity.setCheckListId(_cursor.getInt(_cursorIndexOfCheckListId));
    _entity.setPercentage(_cursor.getInt(_cursorIndexOfPercentage));
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    _entity.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
    _entity.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
    _entity.setTotalItemsCount(_cursor.getInt(_cursorIndexOfTotalItemsCount));
    _entity.setCompleteItemCount(_cursor.getInt(_cursorIndexOfCompleteItemCount));
    return _entity;
  }

  // Avatar and plan are null when all of their columns are NULL.
  private AssignUser __readAssignUser(final Cursor _cursor) {
    // Reads the 43 AssignUser columns by name. The Avatar and PlanInfo are settled before the
    // user's own fields are filled in.
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfSmallAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "smallAvatar");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
    final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
    final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
    final int _cursorIndexOfMyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "myUser");
    final int _cursorIndexOfIsInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_invitation");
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
    final int _cursorIndexOfDefaultNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "default_notification_time");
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
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfUserOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
    final int _cursorIndexOfUserCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
    final int _cursorIndexOfUserboards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
    final int _cursorIndexOfUserusers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
    final int _cursorIndexOfUsertasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
    final int _cursorIndexOfUserstorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
    final int _cursorIndexOfUserprice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
    final int _cursorIndexOfUserfileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
    final int _cursorIndexOfUserusage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
    final Avatar _tmpAvatar;
    // An Avatar exists when any of user_id, user_origin or user_cellphone is non-NULL. If only
    // user_origin is set, the Avatar gets id 0 and a null cellphone.
    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserOrigin) && _cursor.isNull(_cursorIndexOfUserCellphone))) {
      _tmpAvatar = new Avatar();
      _tmpAvatar.setId(_cursor.getInt(_cursorIndexOfUserId));
      _tmpAvatar.setOrigin(_cursor.isNull(_cursorIndexOfUserOrigin) ? null : _cursor.getString(_cursorIndexOfUserOrigin));
      _tmpAvatar.setCellphone(_cursor.isNull(_cursorIndexOfUserCellphone) ? null : _cursor.getString(_cursorIndexOfUserCellphone));
    } else {
      _tmpAvatar = null;
    }
    final PlanInfo _tmpPlanInfo;
    // PlanInfo follows the same rule over its eight _user* columns. One non-NULL value is enough
    // to build it, and any NULL numeric column becomes 0.
    if (!(_cursor.isNull(_cursorIndexOfUserid) && _cursor.isNull(_cursorIndexOfUserboards) && _cursor.isNull(_cursorIndexOfUserusers) && _cursor.isNull(_cursorIndexOfUsertasks) && _cursor.isNull(_cursorIndexOfUserstorage) && _cursor.isNull(_cursorIndexOfUserprice) && _cursor.isNull(_cursorIndexOfUserfileUpload) && _cursor.isNull(_cursorIndexOfUserusage))) {
      _tmpPlanInfo = new PlanInfo();
      _tmpPlanInfo.setId(_cursor.getInt(_cursorIndexOfUserid));
      _tmpPlanInfo.setBoards(_cursor.getInt(_cursorIndexOfUserboards));
      _tmpPlanInfo.setUsers(_cursor.getInt(_cursorIndexOfUserusers));
      _tmpPlanInfo.setTasks(_cursor.getInt(_cursorIndexOfUsertasks));
      // storage and usage were bound as doubles but are read with getFloat, so they come back at
      // float precision. fileUpload uses getLong, matching its long binding.
      _tmpPlanInfo.setStorage(_cursor.getFloat(_cursorIndexOfUserstorage));
      _tmpPlanInfo.setPrice(_cursor.getInt(_cursorIndexOfUserprice));
      _tmpPlanInfo.setFileUpload(_cursor.getLong(_cursorIndexOfUserfileUpload));
      _tmpPlanInfo.setUsage(_cursor.getFloat(_cursorIndexOfUserusage));
    } else {
      _tmpPlanInfo = null;
    }
    final AssignUser _entity = new AssignUser();
    // taskId, listId and boardId are read without NULL checks, and rows written by the adapter
    // always carry them as numbers.
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setListId(_cursor.getInt(_cursorIndexOfListId));
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    _entity.setSmallAvatar(_cursor.isNull(_cursorIndexOfSmallAvatar) ? null : _cursor.getString(_cursorIndexOfSmallAvatar));
    _entity.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
    _entity.setAccepted(_cursor.getInt(_cursorIndexOfAccepted) != 0);
    _entity.setUpdatedTime(_cursor.isNull(_cursorIndexOfUpdatedTime) ? null : _cursor.getString(_cursorIndexOfUpdatedTime));
    _entity.setMyUser(_cursor.isNull(_cursorIndexOfMyUser) ? null : _cursor.getString(_cursorIndexOfMyUser));
    // is_invitation is mapped to setInvitation. Like the other booleans, it is read without a NULL
    // check, so NULL reads as false.
    _entity.setInvitation(_cursor.getInt(_cursorIndexOfIsInvitation) != 0);
    _entity.setId(_cursor.getInt(_cursorIndexOfId));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
    _entity.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    _entity.setPrivateAccount(_cursor.getInt(_cursorIndexOfPrivateAccount) != 0);
    _entity.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
    _entity.setConfirmedEmail(_cursor.getInt(_cursorIndexOfConfirmedEmail) != 0);
    _entity.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
    _entity.setAuthenticationToken(_cursor.isNull(_cursorIndexOfAuthenticationToken) ? null : _cursor.getString(_cursorIndexOfAuthenticationToken));
    _entity.setPrivacy(_cursor.isNull(_cursorIndexOfPrivacy) ? null : _cursor.getString(_cursorIndexOfPrivacy));
    _entity.setUnsurveyed(_cursor.getInt(_cursorIndexOfUnsurveyed) != 0);
    _entity.setDefaultTime(_cursor.isNull(_cursorIndexOfDefaultNotificationTime) ? null : _cursor.getString(_cursorIndexOfDefaultNotificationTime));
    _entity.setReminderTime(_cursor.getInt(_cursorIndexOfReminderTime));
    _entity.setPlan(_cursor.isNull(_cursorIndexOfPlan) ? null : _cursor.getString(_cursorIndexOfPlan));
    _entity.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
    _entity.setNumberBoards(_cursor.getInt(_cursorIndexOfNumberBoards));
    _entity.setNumberUsers(_cursor.getInt(_cursorIndexOfNumberUsers));
    _entity.setNumberTasks(_cursor.getInt(_cursorIndexOfNumberTasks));
    // number_mb_storage is also read with getFloat after being written with bindDouble.
    _entity.setNumberMbStorage(_cursor.getFloat(_cursorIndexOfNumberMbStorage));
    _entity.setUnconfirmedEmail(_cursor.isNull(_cursorIndexOfUnconfirmedEmail) ? null : _cursor.getString(_cursorIndexOfUnconfirmedEmail));
    _entity.setNeedSetup(_cursor.getInt(_cursorIndexOfIsNeedSetup) != 0);
    _entity.setFreezed(_cursor.getInt(_cursorIndexOfIsFreezed) != 0);
    _entity.setChecked(_cursor.getInt(_cursorIndexOfChecked) != 0);
    _entity.setAvatar(_tmpAvatar);
    _entity.setPlanInfo(_tmpPlanInfo);
    return _entity;
  }

  // The author (Member) is null when all of its _comment* columns are NULL.
  private TaskComment __readTaskComment(final Cursor _cursor) {
    // Reads the ten comment columns and the 41 author columns by name. The author's nested Avatar
    // and PlanInfo are built first, then the Member, and finally the comment itself.
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfContentWithUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "content_with_username");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfUserAvater = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvater");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfCommentboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentboardId");
    final int _cursorIndexOfCommentsmallAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentsmallAvatar");
    final int _cursorIndexOfCommentfullName = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentfullName");
    final int _cursorIndexOfCommentaccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentaccepted");
    final int _cursorIndexOfCommentupdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentupdatedTime");
    final int _cursorIndexOfCommentmyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentmyUser");
    final int _cursorIndexOfCommentisInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentis_invitation");
    final int _cursorIndexOfCommentid = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentid");
    final int _cursorIndexOfCommentname = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentname");
    final int _cursorIndexOfCommentusername = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentusername");
    final int _cursorIndexOfCommentemail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentemail");
    final int _cursorIndexOfCommentprivateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentprivate_account");
    final int _cursorIndexOfCommentlanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentlanguage");
    final int _cursorIndexOfCommentconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentconfirmed_email");
    final int _cursorIndexOfCommentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentstatus");
    final int _cursorIndexOfCommentauthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentauthentication_token");
    final int _cursorIndexOfCommentprivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentprivacy");
    final int _cursorIndexOfCommentunsurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentunsurveyed");
    final int _cursorIndexOfCommentdefaultNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentdefault_notification_time");
    final int _cursorIndexOfCommentreminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentreminder_time");
    final int _cursorIndexOfCommentplan = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentplan");
    final int _cursorIndexOfCommentplanName = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentplan_name");
    final int _cursorIndexOfCommentnumberBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_boards");
    final int _cursorIndexOfCommentnumberUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_users");
    final int _cursorIndexOfCommentnumberTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_tasks");
    final int _cursorIndexOfCommentnumberMbStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_mb_storage");
    final int _cursorIndexOfCommentunconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentunconfirmed_email");
    final int _cursorIndexOfCommentisNeedSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentisNeedSetup");
    final int _cursorIndexOfCommentisFreezed = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentisFreezed");
    final int _cursorIndexOfCommentchecked = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentchecked");
    final int _cursorIndexOfCommentuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_id");
    final int _cursorIndexOfCommentuserOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_origin");
    final int _cursorIndexOfCommentuserCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_cellphone");
    final int _cursorIndexOfCommentUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userid");
    final int _cursorIndexOfCommentUserboards = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userboards");
    final int _cursorIndexOfCommentUserusers = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userusers");
    final int _cursorIndexOfCommentUsertasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_usertasks");
    final int _cursorIndexOfCommentUserstorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userstorage");
    final int _cursorIndexOfCommentUserprice = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userprice");
    final int _cursorIndexOfCommentUserfileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userfileUpload");
    final int _cursorIndexOfCommentUserusage = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userusage");
    final Member _tmpMember;
    // The Member is created when any of its 41 columns is non-NULL. Even a row with only
    // _commentboardId set yields a Member whose other numbers are 0 and whose strings are null.
    // Rows written with a null Member have all of these columns NULL and read back with no author.
    if (!(_cursor.isNull(_cursorIndexOfCommentboardId) && _cursor.isNull(_cursorIndexOfCommentsmallAvatar) && _cursor.isNull(_cursorIndexOfCommentfullName) && _cursor.isNull(_cursorIndexOfCommentaccepted) && _cursor.isNull(_cursorIndexOfCommentupdatedTime) && _cursor.isNull(_cursorIndexOfCommentmyUser) && _cursor.isNull(_cursorIndexOfCommentisInvitation) && _cursor.isNull(_cursorIndexOfCommentid) && _cursor.isNull(_cursorIndexOfCommentname) && _cursor.isNull(_cursorIndexOfCommentusername) && _cursor.isNull(_cursorIndexOfCommentemail) && _cursor.isNull(_cursorIndexOfCommentprivateAccount) && _cursor.isNull(_cursorIndexOfCommentlanguage) && _cursor.isNull(_cursorIndexOfCommentconfirmedEmail) && _cursor.isNull(_cursorIndexOfCommentstatus) && _cursor.isNull(_cursorIndexOfCommentauthenticationToken) && _cursor.isNull(_cursorIndexOfCommentprivacy) && _cursor.isNull(_cursorIndexOfCommentunsurveyed) && _cursor.isNull(_cursorIndexOfCommentdefaultNotificationTime) && _cursor.isNull(_cursorIndexOfCommentreminderTime) && _cursor.isNull(_cursorIndexOfCommentplan) && _cursor.isNull(_cursorIndexOfCommentplanName) && _cursor.isNull(_cursorIndexOfCommentnumberBoards) && _cursor.isNull(_cursorIndexOfCommentnumberUsers) && _cursor.isNull(_cursorIndexOfCommentnumberTasks) && _cursor.isNull(_cursorIndexOfCommentnumberMbStorage) && _cursor.isNull(_cursorIndexOfCommentunconfirmedEmail) && _cursor.isNull(_cursorIndexOfCommentisNeedSetup) && _cursor.isNull(_cursorIndexOfCommentisFreezed) && _cursor.isNull(_cursorIndexOfCommentchecked) && _cursor.isNull(_cursorIndexOfCommentuserId) && _cursor.isNull(_cursorIndexOfCommentuserOrigin) && _cursor.isNull(_cursorIndexOfCommentuserCellphone) && _cursor.isNull(_cursorIndexOfCommentUserid) && _cursor.isNull(_cursorIndexOfCommentUserboards) && _cursor.isNull(_cursorIndexOfCommentUserusers) && _cursor.isNull(_cursorIndexOfCommentUsertasks) && _cursor.isNull(_cursorIndexOfCommentUserstorage) && _cursor.isNull(_cursorIndexOfCommentUserprice) && _cursor.isNull(_cursorIndexOfCommentUserfileUpload) && _cursor.isNull(_cursorIndexOfCommentUserusage))) {
      final Avatar _tmpAvatar;
      // Inside a present Member, the Avatar and PlanInfo are each judged on their own column
      // group, so a Member may come back with either of them null.
      if (!(_cursor.isNull(_cursorIndexOfCommentuserId) && _cursor.isNull(_cursorIndexOfCommentuserOrigin) && _cursor.isNull(_cursorIndexOfCommentuserCellphone))) {
        _tmpAvatar = new Avatar();
        _tmpAvatar.setId(_cursor.getInt(_cursorIndexOfCommentuserId));
        _tmpAvatar.setOrigin(_cursor.isNull(_cursorIndexOfCommentuserOrigin) ? null : _cursor.getString(_cursorIndexOfCommentuserOrigin));
        _tmpAvatar.setCellphone(_cursor.isNull(_cursorIndexOfCommentuserCellphone) ? null : _cursor.getString(_cursorIndexOfCommentuserCellphone));
      } else {
        _tmpAvatar = null;
      }
      final PlanInfo _tmpPlanInfo;
      // The eight _comment_user* columns decide the PlanInfo. storage and usage come back through
      // getFloat, and fileUpload through getLong.
      if (!(_cursor.isNull(_cursorIndexOfCommentUserid) && _cursor.isNull(_cursorIndexOfCommentUserboards) && _cursor.isNull(_cursorIndexOfCommentUserusers) && _cursor.isNull(_cursorIndexOfCommentUsertasks) && _cursor.isNull(_cursorIndexOfCommentUserstorage) && _cursor.isNull(_cursorIndexOfCommentUserprice) && _cursor.isNull(_cursorIndexOfCommentUserfileUpload) && _cursor.isNull(_cursorIndexOfCommentUserusage))) {
        _tmpPlanInfo = new PlanInfo();
        _tmpPlanInfo.setId(_cursor.getInt(_cursorIndexOfCommentUserid));
        _tmpPlanInfo.setBoards(_cursor.getInt(_cursorIndexOfCommentUserboards));
        _tmpPlanInfo.setUsers(_cursor.getInt(_cursorIndexOfCommentUserusers));
        _tmpPlanInfo.setTasks(_cursor.getInt(_cursorIndexOfCommentUsertasks));
        _tmpPlanInfo.setStorage(_cursor.getFloat(_cursorIndexOfCommentUserstorage));
        _tmpPlanInfo.setPrice(_cursor.getInt(_cursorIndexOfCommentUserprice));
        _tmpPlanInfo.setFileUpload(_cursor.getLong(_cursorIndexOfCommentUserfileUpload));
        _tmpPlanInfo.setUsage(_cursor.getFloat(_cursorIndexOfCommentUserusage));
      } else {
        _tmpPlanInfo = null;
      }
      // The Member is filled in only after its Avatar and PlanInfo have been decided, and both are
      // attached at the end of this block.
      _tmpMember = new Member();
      _tmpMember.setBoardId(_cursor.getInt(_cursorIndexOfCommentboardId));
      _tmpMember.setSmallAvatar(_cursor.isNull(_cursorIndexOfCommentsmallAvatar) ? null : _cursor.getString(_cursorIndexOfCommentsmallAvatar));
      _tmpMember.setFullName(_cursor.isNull(_cursorIndexOfCommentfullName) ? null : _cursor.getString(_cursorIndexOfCommentfullName));
      _tmpMember.setAccepted(_cursor.getInt(_cursorIndexOfCommentaccepted) != 0);
      _tmpMember.setUpdatedTime(_cursor.isNull(_cursorIndexOfCommentupdatedTime) ? null : _cursor.getString(_cursorIndexOfCommentupdatedTime));
      _tmpMember.setMyUser(_cursor.isNull(_cursorIndexOfCommentmyUser) ? null : _cursor.getString(_cursorIndexOfCommentmyUser));
      _tmpMember.setInvitation(_cursor.getInt(_cursorIndexOfCommentisInvitation) != 0);
      _tmpMember.setId(_cursor.getInt(_cursorIndexOfCommentid));
      _tmpMember.setName(_cursor.isNull(_cursorIndexOfCommentname) ? null : _cursor.getString(_cursorIndexOfCommentname));
      _tmpMember.setUsername(_cursor.isNull(_cursorIndexOfCommentusername) ? null : _cursor.getString(_cursorIndexOfCommentusername));
      _tmpMember.setEmail(_cursor.isNull(_cursorIndexOfCommentemail) ? null : _cursor.getString(_cursorIndexOfCommentemail));
      _tmpMember.setPrivateAccount(_cursor.getInt(_cursorIndexOfCommentprivateAccount) != 0);
      _tmpMember.setLanguage(_cursor.isNull(_cursorIndexOfCommentlanguage) ? null : _cursor.getString(_cursorIndexOfCommentlanguage));
      _tmpMember.setConfirmedEmail(_cursor.getInt(_cursorIndexOfCommentconfirmedEmail) != 0);
      _tmpMember.setStatus(_cursor.isNull(_cursorIndexOfCommentstatus) ? null : _cursor.getString(_cursorIndexOfCommentstatus));
      _tmpMember.setAuthenticationToken(_cursor.isNull(_cursorIndexOfCommentauthenticationToken) ? null : _cursor.getString(_cursorIndexOfCommentauthenticationToken));
      _tmpMember.setPrivacy(_cursor.isNull(_cursorIndexOfCommentprivacy) ? null : _cursor.getString(_cursorIndexOfCommentprivacy));
      _tmpMember.setUnsurveyed(_cursor.getInt(_cursorIndexOfCommentunsurveyed) != 0);
      _tmpMember.setDefaultTime(_cursor.isNull(_cursorIndexOfCommentdefaultNotificationTime) ? null : _cursor.getString(_cursorIndexOfCommentdefaultNotificationTime));
      _tmpMember.setReminderTime(_cursor.getInt(_cursorIndexOfCommentreminderTime));
      _tmpMember.setPlan(_cursor.isNull(_cursorIndexOfCommentplan) ? null : _cursor.getString(_cursorIndexOfCommentplan));
      _tmpMember.setPlanName(_cursor.isNull(_cursorIndexOfCommentplanName) ? null : _cursor.getString(_cursorIndexOfCommentplanName));
      _tmpMember.setNumberBoards(_cursor.getInt(_cursorIndexOfCommentnumberBoards));
      _tmpMember.setNumberUsers(_cursor.getInt(_cursorIndexOfCommentnumberUsers));
      _tmpMember.setNumberTasks(_cursor.getInt(_cursorIndexOfCommentnumberTasks));
      _tmpMember.setNumberMbStorage(_cursor.getFloat(_cursorIndexOfCommentnumberMbStorage));
      _tmpMember.setUnconfirmedEmail(_cursor.isNull(_cursorIndexOfCommentunconfirmedEmail) ? null : _cursor.getString(_cursorIndexOfCommentunconfirmedEmail));
      _tmpMember.setNeedSetup(_cursor.getInt(_cursorIndexOfCommentisNeedSetup) != 0);
      _tmpMember.setFreezed(_cursor.getInt(_cursorIndexOfCommentisFreezed) != 0);
      _tmpMember.setChecked(_cursor.getInt(_cursorIndexOfCommentchecked) != 0);
      _tmpMember.setAvatar(_tmpAvatar);
      _tmpMember.setPlanInfo(_tmpPlanInfo);
    } else {
      _tmpMember = null;
    }
    final TaskComment _entity = new TaskComment();
    _entity.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _entity.setContentWithUsername(_cursor.isNull(_cursorIndexOfContentWithUsername) ? null : _cursor.getString(_cursorIndexOfContentWithUsername));
    // taskId and commentId are read without NULL checks. commentId is also the sort key used by
    // getTaskCommentByTaskId.
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setCommentId(_cursor.getInt(_cursorIndexOfCommentId));
    _entity.setCreateAt(_cursor.isNull(_cursorIndexOfCreateAt) ? null : _cursor.getString(_cursorIndexOfCreateAt));
    _entity.setUpdateAt(_cursor.isNull(_cursorIndexOfUpdateAt) ? null : _cursor.getString(_cursorIndexOfUpdateAt));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
    _entity.setUserAvater(_cursor.isNull(_cursorIndexOfUserAvater) ? null : _cursor.getString(_cursorIndexOfUserAvater));
    // userId is the comment's own column and is set even when the Member is null.
    _entity.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    // Here a null Member means every author column of this row was NULL.
    _entity.setMember(_tmpMember);
    return _entity;
  }

  // Reads the cursor's current row.
  private Attachment __readAttachment(final Cursor _cursor) {
    // Looks up the 21 Attachment columns by name. A missing column throws instead of silently
    // reading the wrong one.
    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
    final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
    final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentId");
    final int _cursorIndexOfDataContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataContentType");
    final int _cursorIndexOfDataFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFileName");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
    final int _cursorIndexOfDataFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFileSize");
    final int _cursorIndexOfDataUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUpdateAt");
    final int _cursorIndexOfIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isCover");
    final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "processed");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfTmpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpUrl");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
    final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImageUrl");
    final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Attachment _entity = new Attachment();
    _entity.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
    _entity.setCommentId(_cursor.getInt(_cursorIndexOfCommentId));
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    _entity.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
    // taskNumber is read as a nullable string, matching how the insertion adapter bound it.
    _entity.setTaskNumber(_cursor.isNull(_cursorIndexOfTaskNumber) ? null : _cursor.getString(_cursorIndexOfTaskNumber));
    _entity.setAttachmentId(_cursor.getInt(_cursorIndexOfAttachmentId));
    _entity.setDataContentType(_cursor.isNull(_cursorIndexOfDataContentType) ? null : _cursor.getString(_cursorIndexOfDataContentType));
    _entity.setDataFileName(_cursor.isNull(_cursorIndexOfDataFileName) ? null : _cursor.getString(_cursorIndexOfDataFileName));
    _entity.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
    // dataFileSize is read with getLong, so a size above the int range comes back intact.
    _entity.setDataFileSize(_cursor.getLong(_cursorIndexOfDataFileSize));
    _entity.setDataUpdateAt(_cursor.isNull(_cursorIndexOfDataUpdateAt) ? null : _cursor.getString(_cursorIndexOfDataUpdateAt));
    // isCover and processed come back true for any non-zero value and false for 0 or NULL.
    _entity.setCover(_cursor.getInt(_cursorIndexOfIsCover) != 0);
    _entity.setProcessed(_cursor.getInt(_cursorIndexOfProcessed) != 0);
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setTmpUrl(_cursor.isNull(_cursorIndexOfTmpUrl) ? null : _cursor.getString(_cursorIndexOfTmpUrl));
    _entity.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
    _entity.setOriginalUrl(_cursor.isNull(_cursorIndexOfOriginalUrl) ? null : _cursor.getString(_cursorIndexOfOriginalUrl));
    _entity.setLargeImageUrl(_cursor.isNull(_cursorIndexOfLargeImageUrl) ? null : _cursor.getString(_cursorIndexOfLargeImageUrl));
    _entity.setSmallImage(_cursor.isNull(_cursorIndexOfSmallImage) ? null : _cursor.getString(_cursorIndexOfSmallImage));
    _entity.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
    // updatedAt is the only date converted back through DateConverter.toDate. createdAt stays the
    // string read on the line before.
    _entity.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
    return _entity;
  }

  // No type converter has to be supplied through the builder; DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so a caller that tries to add to the result gets
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
