/*
 * Persists Member records in a SQLite table through Room and reads them back, flattening each
 * Member with its nested Avatar and PlanInfo objects into one row of 41 columns. Insert, update
 * and delete run at once on the calling thread, each inside its own database transaction, and
 * reuse statement holders built once in the constructor. The two readers bind their argument when
 * called but return an RxJava Maybe whose query runs only on subscription. Both readers map
 * columns back to fields the same way, rebuilding a nested object as null when all of its columns
 * are NULL. The column order in each SQL string must stay in step with the numeric bind positions
 * used for it.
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

import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.PlanInfo;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MemberDAO against a single RoomDatabase. All writes share the three statement holders
 * held in the fields below, and each read builds its own pooled query per call, so one instance
 * can serve every caller of the database it was given.
 */
@SuppressWarnings("unchecked")
public final class MemberDAO_Impl implements MemberDAO {
  /**
   * Database that every statement, cursor and transaction in this class runs against; set once by
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert overloads; it owns the INSERT OR REPLACE text and the mapping from
   * Member fields to its 41 placeholders.
   */
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  /**
   * Reused by updateMember; it binds the same 41 columns as the insert plus the two key values for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Member> __updateAdapterOfMember;

  /**
   * Single shared DELETE statement; deleteMember must acquire it before binding and release it
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMember;

  /**
   * Only stores the database and builds the three statement holders; no SQL runs here. The holders
   * keep a reference to the same database, so this object is tied to that one database for its
   * whole life.
   */
  public MemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose two overrides supply the SQL text and the field binding that the
    // library runs for each inserted Member.
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row on a primary or unique key be deleted and
        // replaced rather than raising an error, so inserting the same member twice leaves one row
        // holding the second copy's values. The 41 placeholders are filled by position in bind
        // below, in exactly the listed column order.
        return "INSERT OR REPLACE INTO `Member` (`boardId`,`smallAvatar`,`fullName`,`accepted`,`updatedTime`,`myUser`,`is_invitation`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 41 from one Member: 1 to 30 are the Member's own fields, 31 to 33
      // the Avatar and 34 to 41 the PlanInfo. Nullable strings get bindNull, booleans become 1 or
      // 0, and numbers are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // boardId is bound as a plain number with no null branch, so the column always receives a
        // value, zero included.
        stmt.bindLong(1, value.getBoardId());
        // Each nullable string follows this pattern: a null field stores SQL NULL, which the
        // readers turn back into null rather than an empty string.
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
        // Booleans are stored as integers, true as 1 and false as 0; the readers treat any nonzero
        // value as true, so a row holding 2 still reads back as accepted.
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
        // is_invitation is filled from isInvitation; the column name and the getter name differ,
        // which matters when matching SQL to fields.
        _tmp_1 = value.isInvitation() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // id goes to position 8, matching its place between is_invitation and name in the column
        // list; it is also one of the two update keys.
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
        // private_account is stored as 1 or 0 from isPrivateAccount.
        _tmp_2 = value.isPrivateAccount() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        final int _tmp_3;
        // confirmed_email is stored as 1 or 0; the separate unconfirmed_email string is bound
        // later at position 27.
        _tmp_3 = value.isConfirmedEmail() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        // authentication_token is written like any other nullable string, in plain form into the
        // column.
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
        // unsurveyed is stored as 1 or 0 at position 18.
        _tmp_4 = value.isUnsurveyed() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // getDefaultTime feeds the default_notification_time column; the field and column names
        // differ, and the readers map that column back through setDefaultTime.
        if (value.getDefaultTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultTime());
        }
        // reminder_time is bound as a whole number with no null branch, so the column never holds
        // NULL from this path.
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
        // The three plan counters at 23 to 25 are bound as numbers and never as NULL.
        stmt.bindLong(23, value.getNumberBoards());
        stmt.bindLong(24, value.getNumberUsers());
        stmt.bindLong(25, value.getNumberTasks());
        // number_mb_storage is bound as a double, but both readers fetch it with getFloat, so only
        // float precision survives a round trip.
        stmt.bindDouble(26, value.getNumberMbStorage());
        if (value.getUnconfirmedEmail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUnconfirmedEmail());
        }
        final int _tmp_5;
        // isNeedSetup, isFreezed and checked fill positions 28 to 30 as 1 or 0, closing the
        // Member's own columns before the nested objects.
        _tmp_5 = value.isNeedSetup() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFreezed() ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isChecked() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        // The Avatar is spread over user_id, user_origin and user_cellphone; it is read once into
        // a local so every getter runs on the same object.
        final Avatar _tmpAvatar = value.getAvatar();
        if (_tmpAvatar != null) {
          // Avatar id is bound as a number even when zero, so any non-null Avatar leaves user_id
          // non-NULL and the readers rebuild an Avatar for that row.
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
          // A null Avatar writes NULL into all three of its columns, which is the exact case in
          // which the readers set the Avatar back to null.
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The PlanInfo is spread over the eight columns prefixed _user at positions 34 to 41, read
        // once into a local like the Avatar.
        final PlanInfo _tmpPlanInfo = value.getPlanInfo();
        if (_tmpPlanInfo != null) {
          stmt.bindLong(34, _tmpPlanInfo.getId());
          stmt.bindLong(35, _tmpPlanInfo.getBoards());
          stmt.bindLong(36, _tmpPlanInfo.getUsers());
          stmt.bindLong(37, _tmpPlanInfo.getTasks());
          // storage and usage are bound as doubles and read back with getFloat, while price and
          // fileUpload go in as whole numbers.
          stmt.bindDouble(38, _tmpPlanInfo.getStorage());
          stmt.bindLong(39, _tmpPlanInfo.getPrice());
          stmt.bindLong(40, _tmpPlanInfo.getFileUpload());
          stmt.bindDouble(41, _tmpPlanInfo.getUsage());
        } else {
          // A null PlanInfo writes NULL into all eight of its columns, so it reads back as null;
          // any non-null PlanInfo writes numbers everywhere and reads back as an object.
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
    // Anonymous adapter that runs the UPDATE below for a Member passed to updateMember; it shares
    // the insert's column mapping and adds two key bindings.
    this.__updateAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all 41 columns of the row whose boardId and id match the Member. Example: a
        // Member with boardId 5 and id 7 changes only the row holding 5 and 7; if there is none,
        // nothing happens and no error is raised. OR REPLACE means a collision with another row's
        // unique key deletes that other row instead of failing.
        return "UPDATE OR REPLACE `Member` SET `boardId` = ?,`smallAvatar` = ?,`fullName` = ?,`accepted` = ?,`updatedTime` = ?,`myUser` = ?,`is_invitation` = ?,`id` = ?,`name` = ?,`username` = ?,`email` = ?,`private_account` = ?,`language` = ?,`confirmed_email` = ?,`status` = ?,`authentication_token` = ?,`privacy` = ?,`unsurveyed` = ?,`default_notification_time` = ?,`reminder_time` = ?,`plan` = ?,`plan_name` = ?,`number_boards` = ?,`number_users` = ?,`number_tasks` = ?,`number_mb_storage` = ?,`unconfirmed_email` = ?,`isNeedSetup` = ?,`isFreezed` = ?,`checked` = ?,`user_id` = ?,`user_origin` = ?,`user_cellphone` = ?,`_userid` = ?,`_userboards` = ?,`_userusers` = ?,`_usertasks` = ?,`_userstorage` = ?,`_userprice` = ?,`_userfileUpload` = ?,`_userusage` = ? WHERE `boardId` = ? AND `id` = ?";
      }

      // Positions 1 to 41 carry the same values, order and null rules as the insert binding; keep
      // both in step when a column is added or moved.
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
        // As in the insert, a null Avatar writes NULL to its three columns, which also clears any
        // Avatar data the row held before.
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
        // A null PlanInfo here clears all eight plan columns of the matched row, since the SET
        // list always names them.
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
        // The WHERE keys come from the same object as the new values, so the row is found by the
        // Member's current boardId and id; there is no way through this method to change a row's
        // keys to new ones.
        stmt.bindLong(42, value.getBoardId());
        stmt.bindLong(43, value.getId());
      }
    };
    // Shared statement holder for the delete; its one placeholder is the id bound in deleteMember.
    this.__preparedStmtOfDeleteMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on id alone, so it removes every row with that id whatever its boardId; a member
        // with id 7 stored under boards 1 and 2 loses both rows.
        final String _query = "DELETE FROM Member WHERE id=? ";
        return _query;
      }
    };
  }

  /**
   * Writes one Member synchronously on the calling thread inside a transaction of its own.
   */
  @Override
  public void insert(final Member member) {
    // Room check that this blocking call is not being made from inside a suspending transaction,
    // run before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMember.insert(member);
      // Marked successful only after the insert returns; if it throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back the elements
   * already written; an empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insert(final List<Member> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter for one Member inside a transaction; a Member that matches no row
   * leaves the table unchanged and does not signal it.
   */
  @Override
  public void updateMember(final Member member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Member and executes the UPDATE; the affected-row count it returns is
      // discarded here.
      __updateAdapterOfMember.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id synchronously, using the shared statement instead of building new SQL on each
   * call.
   */
  @Override
  public void deleteMember(final int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; it has to come back through release below or later
    // calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMember.acquire();
    // Binding happens before the transaction opens; only executing the delete runs inside it.
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored, so deleting an
      // id with no rows is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Closing the transaction comes first so it is committed or rolled back before the statement
      // is handed back.
      __db.endTransaction();
      // Released in finally so the shared statement returns even when the delete throws.
      __preparedStmtOfDeleteMember.release(_stmt);
    }
  }

  /**
   * Returns every Member stored under one board. The board id is bound now, at call time, but the
   * query runs only when the Maybe is subscribed, on the subscribing thread, and again on each
   * further subscription.
   */
  @Override
  public Maybe<List<Member>> getMemberByIdBoard(final int boardId) {
    final String _sql = "SELECT * FROM Member WHERE boardId=?";
    // Takes a pooled query object sized for one argument; it is released in finalize below, not
    // after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    // The Callable never returns null here, so a subscriber always gets a list, empty when the
    // board has no members, and never a bare completion.
    return Maybe.fromCallable(new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        // Opens the cursor on the shared database; the false argument asks for no copied cursor
        // and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before reading rows, so a renamed or
          // missing column throws here before any Member is built.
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
          // The Avatar and PlanInfo columns are located the same way; these eleven indexes feed
          // the null checks that decide whether each nested object exists.
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAvatarOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
          final int _cursorIndexOfAvatarCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
          final int _cursorIndexOfPlanInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
          final int _cursorIndexOfPlanInfoBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
          final int _cursorIndexOfPlanInfoUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
          final int _cursorIndexOfPlanInfoTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
          final int _cursorIndexOfPlanInfoStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
          final int _cursorIndexOfPlanInfoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
          final int _cursorIndexOfPlanInfoFileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
          final int _cursorIndexOfPlanInfoUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
          // Sized from the row count so the list does not grow while filling.
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          // One Member per row; with no ORDER BY in the query the list follows whatever order
          // SQLite returns.
          while(_cursor.moveToNext()) {
            final Avatar _tmpAvatar;
            // An Avatar is built only when at least one of its three columns is non-NULL. Example:
            // user_id 0 with origin and cellphone NULL still yields an Avatar with id 0, while all
            // three NULL yields null.
            if (! (_cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfAvatarOrigin) && _cursor.isNull(_cursorIndexOfAvatarCellphone))) {
              _tmpAvatar = new Avatar();
              final int _tmpId;
              // user_id is read with no null check, because the Avatar id is set as an int; the
              // two string fields below keep their null checks.
              _tmpId = _cursor.getInt(_cursorIndexOfAvatarId);
              _tmpAvatar.setId(_tmpId);
              final String _tmpOrigin;
              if (_cursor.isNull(_cursorIndexOfAvatarOrigin)) {
                _tmpOrigin = null;
              } else {
                _tmpOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
              }
              _tmpAvatar.setOrigin(_tmpOrigin);
              final String _tmpCellphone;
              if (_cursor.isNull(_cursorIndexOfAvatarCellphone)) {
                _tmpCellphone = null;
              } else {
                _tmpCellphone = _cursor.getString(_cursorIndexOfAvatarCellphone);
              }
              _tmpAvatar.setCellphone(_tmpCellphone);
            } else {
              _tmpAvatar = null;
            }
            final PlanInfo _tmpPlanInfo;
            // Same rule for PlanInfo across all eight of its columns: only a row where every one
            // is NULL gets a null PlanInfo.
            if (! (_cursor.isNull(_cursorIndexOfPlanInfoId) && _cursor.isNull(_cursorIndexOfPlanInfoBoards) && _cursor.isNull(_cursorIndexOfPlanInfoUsers) && _cursor.isNull(_cursorIndexOfPlanInfoTasks) && _cursor.isNull(_cursorIndexOfPlanInfoStorage) && _cursor.isNull(_cursorIndexOfPlanInfoPrice) && _cursor.isNull(_cursorIndexOfPlanInfoFileUpload) && _cursor.isNull(_cursorIndexOfPlanInfoUsage))) {
              _tmpPlanInfo = new PlanInfo();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfPlanInfoId);
              _tmpPlanInfo.setId(_tmpId_1);
              final int _tmpBoards;
              _tmpBoards = _cursor.getInt(_cursorIndexOfPlanInfoBoards);
              _tmpPlanInfo.setBoards(_tmpBoards);
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfPlanInfoUsers);
              _tmpPlanInfo.setUsers(_tmpUsers);
              final int _tmpTasks;
              _tmpTasks = _cursor.getInt(_cursorIndexOfPlanInfoTasks);
              _tmpPlanInfo.setTasks(_tmpTasks);
              final float _tmpStorage;
              // Stored as a double but narrowed to float here, so a storage value keeps only float
              // precision.
              _tmpStorage = _cursor.getFloat(_cursorIndexOfPlanInfoStorage);
              _tmpPlanInfo.setStorage(_tmpStorage);
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPlanInfoPrice);
              _tmpPlanInfo.setPrice(_tmpPrice);
              final long _tmpFileUpload;
              // fileUpload is the one plan field read as a long, matching its long setter.
              _tmpFileUpload = _cursor.getLong(_cursorIndexOfPlanInfoFileUpload);
              _tmpPlanInfo.setFileUpload(_tmpFileUpload);
              final float _tmpUsage;
              _tmpUsage = _cursor.getFloat(_cursorIndexOfPlanInfoUsage);
              _tmpPlanInfo.setUsage(_tmpUsage);
            } else {
              _tmpPlanInfo = null;
            }
            final Member _item;
            // The Member is filled through its no-argument constructor and setters, one column at
            // a time, with the nested objects attached last.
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
            // Any nonzero integer becomes true, so the 1 or 0 written by the adapters round-trips
            // to the original flag.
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
            // is_invitation goes back into setInvitation, mirroring the isInvitation getter used
            // on writes.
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
            // default_notification_time is restored through setDefaultTime, the inverse of the
            // getDefaultTime binding.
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
            // Read as float; the double written at insert time is narrowed here.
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
            // The Avatar and PlanInfo built before the Member are attached now, each possibly null
            // under the all-NULL rule above.
            _item.setAvatar(_tmpAvatar);
            _item.setPlanInfo(_tmpPlanInfo);
            _result.add(_item);
          }
          // With no matching rows the loop never runs and the empty list is returned.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or read
          // throws.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, returning the pooled query then; until that
      // point every subscription to this Maybe reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one Member by id, with the query deferred to subscription as in getMemberByIdBoard.
   */
  @Override
  public Maybe<Member> getMemberById(final int userId) {
    // The filter is on id alone; if the same id is stored under several boards, only the first row
    // the cursor yields is returned.
    final String _sql = "SELECT * FROM Member WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<Member>() {
      @Override
      public Member call() throws Exception {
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
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAvatarOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_origin");
          final int _cursorIndexOfAvatarCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cellphone");
          final int _cursorIndexOfPlanInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "_userid");
          final int _cursorIndexOfPlanInfoBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_userboards");
          final int _cursorIndexOfPlanInfoUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusers");
          final int _cursorIndexOfPlanInfoTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_usertasks");
          final int _cursorIndexOfPlanInfoStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userstorage");
          final int _cursorIndexOfPlanInfoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_userprice");
          final int _cursorIndexOfPlanInfoFileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_userfileUpload");
          final int _cursorIndexOfPlanInfoUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "_userusage");
          final Member _result;
          // Only the first row is read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final Avatar _tmpAvatar;
            // Same Avatar rule as the list reader: null only when user_id, user_origin and
            // user_cellphone are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfAvatarOrigin) && _cursor.isNull(_cursorIndexOfAvatarCellphone))) {
              _tmpAvatar = new Avatar();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfAvatarId);
              _tmpAvatar.setId(_tmpId);
              final String _tmpOrigin;
              if (_cursor.isNull(_cursorIndexOfAvatarOrigin)) {
                _tmpOrigin = null;
              } else {
                _tmpOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
              }
              _tmpAvatar.setOrigin(_tmpOrigin);
              final String _tmpCellphone;
              if (_cursor.isNull(_cursorIndexOfAvatarCellphone)) {
                _tmpCellphone = null;
              } else {
                _tmpCellphone = _cursor.getString(_cursorIndexOfAvatarCellphone);
              }
              _tmpAvatar.setCellphone(_tmpCellphone);
            } else {
              _tmpAvatar = null;
            }
            final PlanInfo _tmpPlanInfo;
            // Same PlanInfo rule: null only when all eight plan columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfPlanInfoId) && _cursor.isNull(_cursorIndexOfPlanInfoBoards) && _cursor.isNull(_cursorIndexOfPlanInfoUsers) && _cursor.isNull(_cursorIndexOfPlanInfoTasks) && _cursor.isNull(_cursorIndexOfPlanInfoStorage) && _cursor.isNull(_cursorIndexOfPlanInfoPrice) && _cursor.isNull(_cursorIndexOfPlanInfoFileUpload) && _cursor.isNull(_cursorIndexOfPlanInfoUsage))) {
              _tmpPlanInfo = new PlanInfo();
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfPlanInfoId);
              _tmpPlanInfo.setId(_tmpId_1);
              final int _tmpBoards;
              _tmpBoards = _cursor.getInt(_cursorIndexOfPlanInfoBoards);
              _tmpPlanInfo.setBoards(_tmpBoards);
              final int _tmpUsers;
              _tmpUsers = _cursor.getInt(_cursorIndexOfPlanInfoUsers);
              _tmpPlanInfo.setUsers(_tmpUsers);
              final int _tmpTasks;
              _tmpTasks = _cursor.getInt(_cursorIndexOfPlanInfoTasks);
              _tmpPlanInfo.setTasks(_tmpTasks);
              final float _tmpStorage;
              _tmpStorage = _cursor.getFloat(_cursorIndexOfPlanInfoStorage);
              _tmpPlanInfo.setStorage(_tmpStorage);
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPlanInfoPrice);
              _tmpPlanInfo.setPrice(_tmpPrice);
              final long _tmpFileUpload;
              _tmpFileUpload = _cursor.getLong(_cursorIndexOfPlanInfoFileUpload);
              _tmpPlanInfo.setFileUpload(_tmpFileUpload);
              final float _tmpUsage;
              _tmpUsage = _cursor.getFloat(_cursorIndexOfPlanInfoUsage);
              _tmpPlanInfo.setUsage(_tmpUsage);
            } else {
              _tmpPlanInfo = null;
            }
            // Built field by field in the same order and with the same conversions as the list
            // reader, so both methods return identical objects for the same row.
            _result = new Member();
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
            // No matching row leaves the result null; a Maybe built from a Callable that returns
            // null completes with no value instead of emitting one.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally whether a Member was found, none was found, or reading threw.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is collected, so repeated subscriptions
      // keep working with the id bound at call time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters this class depends on; the list is empty because every column is
   * bound and read with the built-in number, string and NULL calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
