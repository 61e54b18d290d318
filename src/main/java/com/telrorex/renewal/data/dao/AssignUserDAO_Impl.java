/*
 * Stores AssignUser rows in a SQLite table managed by Room and reads them back. The nested Avatar
 * and PlanInfo objects are flattened into extra columns on the same row. Writes go through two
 * statement adapters built once in the constructor: one inserts or replaces a whole row, the other
 * rewrites every column of the row whose taskId and id match the object. Both write paths run
 * inside a transaction on the calling thread. The two reads bind their argument at once but query
 * only when the returned Maybe is subscribed, then rebuild objects column by column, turning 0/1
 * integers back into booleans and all-NULL column groups back into null nested objects.
 */
package com.telrorex.renewal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.PlanInfo;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each AssignUser data-access method against one RoomDatabase. Every statement and
 * query in it targets the single AssignUser table and its 43 columns, so a column change has to be
 * made in both adapters and both readers at once.
 */
@SuppressWarnings("unchecked")
public final class AssignUserDAO_Impl implements AssignUserDAO {
  /**
   * Shared by both adapters and both queries; every transaction opened and every cursor read in
   * this class goes through this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds an AssignUser into the 43 placeholders of the INSERT OR REPLACE statement defined in the
   * constructor; insert and insert(List) reuse it for every call.
   */
  private final EntityInsertionAdapter<AssignUser> __insertionAdapterOfAssignUser;

  /**
   * Binds the same 43 values as the insert adapter plus the two WHERE keys, 45 positions in all;
   * only updateMember uses it.
   */
  private final EntityDeletionOrUpdateAdapter<AssignUser> __updateAdapterOfAssignUser;

  /**
   * Creates both adapters from the given database. The adapters only carry SQL text and binding
   * code, so nothing is written to the table while the constructor runs.
   */
  public AssignUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignUser = new EntityInsertionAdapter<AssignUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that collides on a unique or primary-key
        // constraint and store this one in its place, so inserting an AssignUser that is already
        // present overwrites it instead of failing. The column order in this list fixes the bind
        // positions used in bind below.
        return "INSERT OR REPLACE INTO `AssignUser` (`taskId`,`listId`,`boardId`,`smallAvatar`,`fullName`,`accepted`,`updatedTime`,`myUser`,`is_invitation`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields strictly by position: index N must match the Nth column of the query above,
      // so adding or reordering a column means editing both places together. bindString is only
      // ever called with a non-null value; null strings are stored as SQL NULL through bindNull.
      @Override
      public void bind(SupportSQLiteStatement stmt, AssignUser value) {
        // The three ids are bound as longs. Widening an int to a long loses nothing, and these
        // three have no null branch, so they always store a number.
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
        // Booleans are stored as INTEGER 1 or 0. The readers below treat any non-zero value as
        // true, so a row written elsewhere with 2 still reads as accepted.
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
        // Position 10 is the id column. Together with taskId at position 1, it is one of the two
        // values the update statement later matches on.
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
        // getDefaultTime feeds the default_notification_time column. The getter and column names
        // differ, so only the positional order ties them together.
        if (value.getDefaultTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultTime());
        }
        // reminder_time has no null branch, so every inserted row stores a number there; the
        // readers rely on this when they read it with getInt and no NULL check.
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
        // Storage is bound as a double. Both readers read it back with getFloat, so a stored value
        // is narrowed to float precision on the way out.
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
        // Avatar is embedded: its three fields go into user_id, user_origin and user_cellphone on
        // this same row. Reading the getter once into a local keeps the null check and the three
        // binds on one object.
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
          // A missing Avatar writes NULL to all three columns. The readers create an Avatar unless
          // all three are NULL, so a null Avatar round-trips back to null.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // PlanInfo fills the eight columns prefixed _user, at positions 36 to 43, under the same
        // null rule as Avatar.
        final PlanInfo _tmpPlanInfo = value.getPlanInfo();
        if (_tmpPlanInfo != null) {
          stmt.bindLong(36, _tmpPlanInfo.getId());
          stmt.bindLong(37, _tmpPlanInfo.getBoards());
          stmt.bindLong(38, _tmpPlanInfo.getUsers());
          stmt.bindLong(39, _tmpPlanInfo.getTasks());
          // Storage and usage are bound as doubles and read back with getFloat, as with
          // number_mb_storage above.
          stmt.bindDouble(40, _tmpPlanInfo.getStorage());
          stmt.bindLong(41, _tmpPlanInfo.getPrice());
          stmt.bindLong(42, _tmpPlanInfo.getFileUpload());
          stmt.bindDouble(43, _tmpPlanInfo.getUsage());
        } else {
          // With no PlanInfo all eight columns get NULL, which the readers map back to a null
          // PlanInfo rather than one full of zeros.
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
    // Its bind method repeats the insert adapter's positions 1 to 43 unchanged and adds the two
    // keys at 44 and 45, so any edit to the insert binding must be copied here.
    this.__updateAdapterOfAssignUser = new EntityDeletionOrUpdateAdapter<AssignUser>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, taskId and id included, on the row whose taskId and id both equal the
        // object's. The SET values for those keys come from the same object, so the matched row
        // keeps its keys. OR REPLACE deletes any other row that a new value would collide with on
        // a unique constraint. If no row matches, nothing is written: this statement never
        // inserts.
        return "UPDATE OR REPLACE `AssignUser` SET `taskId` = ?,`listId` = ?,`boardId` = ?,`smallAvatar` = ?,`fullName` = ?,`accepted` = ?,`updatedTime` = ?,`myUser` = ?,`is_invitation` = ?,`id` = ?,`name` = ?,`username` = ?,`email` = ?,`private_account` = ?,`language` = ?,`confirmed_email` = ?,`status` = ?,`authentication_token` = ?,`privacy` = ?,`unsurveyed` = ?,`default_notification_time` = ?,`reminder_time` = ?,`plan` = ?,`plan_name` = ?,`number_boards` = ?,`number_users` = ?,`number_tasks` = ?,`number_mb_storage` = ?,`unconfirmed_email` = ?,`isNeedSetup` = ?,`isFreezed` = ?,`checked` = ?,`user_id` = ?,`user_origin` = ?,`user_cellphone` = ?,`_userid` = ?,`_userboards` = ?,`_userusers` = ?,`_usertasks` = ?,`_userstorage` = ?,`_userprice` = ?,`_userfileUpload` = ?,`_userusage` = ? WHERE `taskId` = ? AND `id` = ?";
      }

      // Positions 1 to 43 are bound exactly as in the insert adapter, so the column list in the
      // UPDATE above and the one in the INSERT must stay in the same order.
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
        // The WHERE keys come last because their placeholders follow the SET list. Example: an
        // object with taskId 7 and id 12 binds 7 at positions 1 and 44 and binds 12 at positions
        // 10 and 45, so only the row with taskId 7 and id 12 is rewritten, with its keys still 7
        // and 12.
        stmt.bindLong(44, value.getTaskId());
        stmt.bindLong(45, value.getId());
      }
    };
  }

  /**
   * Writes one row in its own transaction. The adapter runs the insert, then
   * setTransactionSuccessful marks the transaction to commit. If the insert throws, that mark is
   * skipped and endTransaction in the finally block rolls back.
   */
  @Override
  public void insert(final AssignUser assignUser) {
    // Throws before any transaction is begun if the calling thread is already inside a suspending
    // transaction, so the begin and end calls below are never half-paired.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignUser.insert(assignUser);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only if setTransactionSuccessful was reached; otherwise the write
      // is discarded.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so if any row throws, none of the list is kept. An
   * empty list opens and commits a transaction that writes nothing. Duplicate entries in the list
   * are resolved by OR REPLACE, so the last one with a given key wins.
   */
  @Override
  public void insert(final List<AssignUser> assignUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignUser.insert(assignUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that matches this object's taskId and id. handle returns the number of
   * rows changed, but that count is dropped here, so a call that matches no row completes normally
   * and the caller cannot tell.
   */
  @Override
  public void updateMember(final AssignUser assignUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAssignUser.handle(assignUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row for one task. The argument is bound now, but the query runs only when the
   * Maybe is subscribed, on the subscribing thread, and again on each subscription.
   */
  @Override
  public Maybe<List<AssignUser>> getMemberByTaskId(final int taskId) {
    final String _sql = "SELECT * FROM AssignUser WHERE taskId=?";
    // Takes a statement from Room's shared pool with room for one argument; it goes back to the
    // pool only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    return Maybe.fromCallable(new Callable<List<AssignUser>>() {
      @Override
      public List<AssignUser> call() throws Exception {
        // Runs the query. The Cursor is closed in the finally block whether mapping finishes or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so mapping does not
          // depend on the column order SELECT * returns. A missing column throws here instead of
          // letting a wrong value be read.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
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
          // The _1 and _2 suffixes keep the Avatar id column (user_id) and the PlanInfo id column
          // (_userid) apart from the row's own id column.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
          final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
          final int _cursorIndexOfBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
          final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
          final int _cursorIndexOfFileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
          // Sized from the cursor's row count, so the list does not have to grow while rows are
          // added.
          final List<AssignUser> _result = new ArrayList<AssignUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignUser _item;
            final Avatar _tmpAvatar;
            // An Avatar is built unless all three of its columns are NULL. Example: user_id 0 with
            // origin and cellphone NULL still gives an Avatar with id 0 and two null strings; only
            // three NULLs give a null Avatar.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfOrigin) && _cursor.isNull(_cursorIndexOfCellphone))) {
              _tmpAvatar = new Avatar();
              final int _tmpId;
              // The id is read with no NULL check, so when only origin or cellphone is set, the id
              // is whatever getInt returns for a NULL column.
              _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              _tmpAvatar.setId(_tmpId);
              final String _tmpOrigin;
              if (_cursor.isNull(_cursorIndexOfOrigin)) {
                _tmpOrigin = null;
              } else {
                _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
              }
              _tmpAvatar.setOrigin(_tmpOrigin);
              final String _tmpCellphone;
              if (_cursor.isNull(_cursorIndexOfCellphone)) {
                _tmpCellphone = null;
              } else {
                _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
              }
              _tmpAvatar.setCellphone(_tmpCellphone);
            } else {
              _tmpAvatar = null;
            }
            final PlanInfo _tmpPlanInfo;
            // Same rule for PlanInfo over its eight columns: any one non-NULL column creates the
            // object, and its other fields are then read with no NULL checks.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfBoards) && _cursor.isNull(_cursorIndexOfUsers) && _cursor.isNull(_cursorIndexOfTasks) && _cursor.isNull(_cursorIndexOfStorage) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfFileUpload) && _cursor.isNull(_cursorIndexOfUsage))) {
              _tmpPlanInfo = new PlanInfo();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
              _tmpPlanInfo.setId(_tmpId_1);
              final int _tmpBoards;
              _tmpBoards = _cursor.getInt(_cursorIndexOfBoards);
              _tmpPlanInfo.setBoards(_tmpBoards);
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfUsers);
              _tmpPlanInfo.setUsers(_tmpUsers);
              final int _tmpTasks;
              _tmpTasks = _cursor.getInt(_cursorIndexOfTasks);
              _tmpPlanInfo.setTasks(_tmpTasks);
              final float _tmpStorage;
              // Written with bindDouble but read with getFloat, so the stored value comes back at
              // float precision.
              _tmpStorage = _cursor.getFloat(_cursorIndexOfStorage);
              _tmpPlanInfo.setStorage(_tmpStorage);
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              _tmpPlanInfo.setPrice(_tmpPrice);
              final long _tmpFileUpload;
              // fileUpload is read as a long, unlike the int-read counts around it; it was bound
              // with bindLong, so values wider than an int survive the round trip.
              _tmpFileUpload = _cursor.getLong(_cursorIndexOfFileUpload);
              _tmpPlanInfo.setFileUpload(_tmpFileUpload);
              final float _tmpUsage;
              _tmpUsage = _cursor.getFloat(_cursorIndexOfUsage);
              _tmpPlanInfo.setUsage(_tmpUsage);
            } else {
              _tmpPlanInfo = null;
            }
            // The main fields are filled only after both embedded objects are built; the two are
            // attached last, just before the item is added.
            _item = new AssignUser();
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            _item.setListId(_tmpListId);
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
            // Any non-zero stored value counts as true, not only 1; zero and NULL both read as
            // false.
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
            // Read with getInt and no NULL check; the insert adapter never stores NULL in this
            // column.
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
            // Null here means every column of that group was NULL, as decided before the item was
            // created.
            _item.setAvatar(_tmpAvatar);
            _item.setPlanInfo(_tmpPlanInfo);
            _result.add(_item);
          }
          // A task with no rows returns an empty list, never null, so the Maybe emits it as a
          // success value instead of completing empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this Callable is garbage-collected, because the
      // Maybe may be subscribed more than once and each run needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up by id alone, but rows are written and updated by taskId and id, so several rows can
   * match. Only the first row the cursor returns is mapped, and with no ORDER BY, SQLite does not
   * fix which one that is.
   */
  @Override
  public Maybe<AssignUser> getMemberById(final int userId) {
    final String _sql = "SELECT * FROM AssignUser WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // A null return from this Callable makes the Maybe complete with no value, which is how a
    // missing id reaches subscribers; there is no error and no default object.
    return Maybe.fromCallable(new Callable<AssignUser>() {
      @Override
      public AssignUser call() throws Exception {
        // The query runs at subscription time, like the task lookup. The cursor is closed in the
        // finally block even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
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
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
          final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
          final int _cursorIndexOfBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
          final int _cursorIndexOfStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
          final int _cursorIndexOfFileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
          final AssignUser _result;
          // moveToFirst returns false on an empty cursor, which sends the lookup to the null
          // branch. Rows after the first are never read.
          if(_cursor.moveToFirst()) {
            final Avatar _tmpAvatar;
            // Avatar and PlanInfo are rebuilt under the same all-NULL rule as in
            // getMemberByTaskId; one non-NULL column is enough to create the object.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfOrigin) && _cursor.isNull(_cursorIndexOfCellphone))) {
              _tmpAvatar = new Avatar();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              _tmpAvatar.setId(_tmpId);
              final String _tmpOrigin;
              if (_cursor.isNull(_cursorIndexOfOrigin)) {
                _tmpOrigin = null;
              } else {
                _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
              }
              _tmpAvatar.setOrigin(_tmpOrigin);
              final String _tmpCellphone;
              if (_cursor.isNull(_cursorIndexOfCellphone)) {
                _tmpCellphone = null;
              } else {
                _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
              }
              _tmpAvatar.setCellphone(_tmpCellphone);
            } else {
              _tmpAvatar = null;
            }
            final PlanInfo _tmpPlanInfo;
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfBoards) && _cursor.isNull(_cursorIndexOfUsers) && _cursor.isNull(_cursorIndexOfTasks) && _cursor.isNull(_cursorIndexOfStorage) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfFileUpload) && _cursor.isNull(_cursorIndexOfUsage))) {
              _tmpPlanInfo = new PlanInfo();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
              _tmpPlanInfo.setId(_tmpId_1);
              final int _tmpBoards;
              _tmpBoards = _cursor.getInt(_cursorIndexOfBoards);
              _tmpPlanInfo.setBoards(_tmpBoards);
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfUsers);
              _tmpPlanInfo.setUsers(_tmpUsers);
              final int _tmpTasks;
              _tmpTasks = _cursor.getInt(_cursorIndexOfTasks);
              _tmpPlanInfo.setTasks(_tmpTasks);
              final float _tmpStorage;
              _tmpStorage = _cursor.getFloat(_cursorIndexOfStorage);
              _tmpPlanInfo.setStorage(_tmpStorage);
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              _tmpPlanInfo.setPrice(_tmpPrice);
              final long _tmpFileUpload;
              _tmpFileUpload = _cursor.getLong(_cursorIndexOfFileUpload);
              _tmpPlanInfo.setFileUpload(_tmpFileUpload);
              final float _tmpUsage;
              _tmpUsage = _cursor.getFloat(_cursorIndexOfUsage);
              _tmpPlanInfo.setUsage(_tmpUsage);
            } else {
              _tmpPlanInfo = null;
            }
            // The object is created only when a row exists, then filled field by field in the same
            // order as the list query.
            _result = new AssignUser();
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            _result.setTaskId(_tmpTaskId);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            _result.setListId(_tmpListId);
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            _result.setBoardId(_tmpBoardId);
            final String _tmpSmallAvatar;
            if (_cursor.isNull(_cursorIndexOfSmallAvatar)) {
              _tmpSmallAvatar = null;
            } else {
              _tmpSmallAvatar = _cursor.getString(_cursorIndexOfSmallAvatar);
            }
            _result.setSmallAvatar(_tmpSmallAvatar);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final boolean _tmpAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccepted);
            _tmpAccepted = _tmp != 0;
            _result.setAccepted(_tmpAccepted);
            final String _tmpUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
              _tmpUpdatedTime = null;
            } else {
              _tmpUpdatedTime = _cursor.getString(_cursorIndexOfUpdatedTime);
            }
            _result.setUpdatedTime(_tmpUpdatedTime);
            final String _tmpMyUser;
            if (_cursor.isNull(_cursorIndexOfMyUser)) {
              _tmpMyUser = null;
            } else {
              _tmpMyUser = _cursor.getString(_cursorIndexOfMyUser);
            }
            _result.setMyUser(_tmpMyUser);
            final boolean _tmpInvitation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInvitation);
            _tmpInvitation = _tmp_1 != 0;
            _result.setInvitation(_tmpInvitation);
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId_2);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result.setUsername(_tmpUsername);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final boolean _tmpPrivateAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivateAccount);
            _tmpPrivateAccount = _tmp_2 != 0;
            _result.setPrivateAccount(_tmpPrivateAccount);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final boolean _tmpConfirmedEmail;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfConfirmedEmail);
            _tmpConfirmedEmail = _tmp_3 != 0;
            _result.setConfirmedEmail(_tmpConfirmedEmail);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpAuthenticationToken;
            if (_cursor.isNull(_cursorIndexOfAuthenticationToken)) {
              _tmpAuthenticationToken = null;
            } else {
              _tmpAuthenticationToken = _cursor.getString(_cursorIndexOfAuthenticationToken);
            }
            _result.setAuthenticationToken(_tmpAuthenticationToken);
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            _result.setPrivacy(_tmpPrivacy);
            final boolean _tmpUnsurveyed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUnsurveyed);
            _tmpUnsurveyed = _tmp_4 != 0;
            _result.setUnsurveyed(_tmpUnsurveyed);
            final String _tmpDefaultTime;
            if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
              _tmpDefaultTime = null;
            } else {
              _tmpDefaultTime = _cursor.getString(_cursorIndexOfDefaultTime);
            }
            _result.setDefaultTime(_tmpDefaultTime);
            final int _tmpReminderTime;
            _tmpReminderTime = _cursor.getInt(_cursorIndexOfReminderTime);
            _result.setReminderTime(_tmpReminderTime);
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            _result.setPlan(_tmpPlan);
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            _result.setPlanName(_tmpPlanName);
            final int _tmpNumberBoards;
            _tmpNumberBoards = _cursor.getInt(_cursorIndexOfNumberBoards);
            _result.setNumberBoards(_tmpNumberBoards);
            final int _tmpNumberUsers;
            _tmpNumberUsers = _cursor.getInt(_cursorIndexOfNumberUsers);
            _result.setNumberUsers(_tmpNumberUsers);
            final int _tmpNumberTasks;
            _tmpNumberTasks = _cursor.getInt(_cursorIndexOfNumberTasks);
            _result.setNumberTasks(_tmpNumberTasks);
            final float _tmpNumberMbStorage;
            _tmpNumberMbStorage = _cursor.getFloat(_cursorIndexOfNumberMbStorage);
            _result.setNumberMbStorage(_tmpNumberMbStorage);
            final String _tmpUnconfirmedEmail;
            if (_cursor.isNull(_cursorIndexOfUnconfirmedEmail)) {
              _tmpUnconfirmedEmail = null;
            } else {
              _tmpUnconfirmedEmail = _cursor.getString(_cursorIndexOfUnconfirmedEmail);
            }
            _result.setUnconfirmedEmail(_tmpUnconfirmedEmail);
            final boolean _tmpIsNeedSetup;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNeedSetup);
            _tmpIsNeedSetup = _tmp_5 != 0;
            // Setter names differ from the column names here: isNeedSetup feeds setNeedSetup and
            // isFreezed feeds setFreezed, so matching goes by the cursor index variables, not by
            // name.
            _result.setNeedSetup(_tmpIsNeedSetup);
            final boolean _tmpIsFreezed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreezed);
            _tmpIsFreezed = _tmp_6 != 0;
            _result.setFreezed(_tmpIsFreezed);
            final boolean _tmpChecked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_7 != 0;
            _result.setChecked(_tmpChecked);
            _result.setAvatar(_tmpAvatar);
            _result.setPlanInfo(_tmpPlanInfo);
          } else {
            // With no row the result is null, so the Maybe completes empty instead of emitting an
            // AssignUser.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in getMemberByTaskId: the statement stays bound to userId for as
      // long as the Maybe can still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column is bound and read as a long, double, float, int or String,
   * so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
