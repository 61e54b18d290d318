/*
 * Persists the signed-in session: one kind of row per LoginCredentials object spread over 35
 * columns, and four-column rows for the socket connection. Saves and clears run synchronously,
 * each in its own transaction. The two reads are also synchronous, unlike the Maybe reads of
 * CategoryDAO_Impl, and each returns only the first row. __readLoginCredentials rebuilds the user,
 * avatar and plan only when their columns hold something, so an object saved with a null user
 * reads back with a null user.
 */
package com.telrorex.renewal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.entity.WebSocketInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CredentialDao: the signed-in user's credentials ("LoginCredentials",
 * the user flattened into columns with its avatar as user_* and plan as _user*) and the socket
 * connection info ("WebSocketInfo").
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CredentialDao_Impl implements CredentialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginCredentials> __insertionAdapterOfLoginCredentials;

  private final EntityInsertionAdapter<WebSocketInfo> __insertionAdapterOfWebSocketInfo;

  // Both clear statements delete every row of their table; they are shared and must be released
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfClearCredential;

  private final SharedSQLiteStatement __preparedStmtOfClearWebSocketInfo;

  // Every statement is built once here and reused for the life of this DAO.
  public CredentialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginCredentials = new EntityInsertionAdapter<LoginCredentials>(__db) {
      @Override
      public String createQuery() {
        // credential_id 0 means "not set yet", so nullif lets SQLite assign the next id. A null
        // user writes NULL into every user column.
        return "INSERT OR REPLACE INTO `LoginCredentials` (`credential_id`,`id`,`name`,`username`,`email`,`private_account`,`language`,`confirmed_email`,`status`,`authentication_token`,`privacy`,`unsurveyed`,`default_notification_time`,`reminder_time`,`plan`,`plan_name`,`number_boards`,`number_users`,`number_tasks`,`number_mb_storage`,`unconfirmed_email`,`isNeedSetup`,`isFreezed`,`checked`,`user_id`,`user_origin`,`user_cellphone`,`_userid`,`_userboards`,`_userusers`,`_usertasks`,`_userstorage`,`_userprice`,`_userfileUpload`,`_userusage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginCredentials value) {
        // Placeholder 1 feeds nullif. Any id other than 0 is kept, so a loaded credential with id
        // 3 binds 3 and, through REPLACE, overwrites row 3 instead of adding a second row.
        stmt.bindLong(1, value.getCredentialId());
        final User _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(2, _tmpUser.getId());
          if (_tmpUser.getName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUser.getName());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpUser.getUsername());
          }
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpUser.getEmail());
          }
          final int _tmp;
          // Booleans are stored as 1 or 0; the reader turns any non-zero value back into true.
          _tmp = _tmpUser.isPrivateAccount() ? 1 : 0;
          stmt.bindLong(6, _tmp);
          if (_tmpUser.getLanguage() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUser.getLanguage());
          }
          final int _tmp_1;
          _tmp_1 = _tmpUser.isConfirmedEmail() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          if (_tmpUser.getStatus() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getStatus());
          }
          if (_tmpUser.getAuthenticationToken() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getAuthenticationToken());
          }
          if (_tmpUser.getPrivacy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getPrivacy());
          }
          final int _tmp_2;
          _tmp_2 = _tmpUser.isUnsurveyed() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          // The property is named default time, but the column is default_notification_time;
          // renaming either one means changing the query, this bind and the reader together.
          if (_tmpUser.getDefaultTime() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getDefaultTime());
          }
          stmt.bindLong(14, _tmpUser.getReminderTime());
          if (_tmpUser.getPlan() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUser.getPlan());
          }
          if (_tmpUser.getPlanName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.getPlanName());
          }
          stmt.bindLong(17, _tmpUser.getNumberBoards());
          stmt.bindLong(18, _tmpUser.getNumberUsers());
          stmt.bindLong(19, _tmpUser.getNumberTasks());
          // Storage is bound with bindDouble and read back through getFloat in the reader.
          stmt.bindDouble(20, _tmpUser.getNumberMbStorage());
          if (_tmpUser.getUnconfirmedEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUser.getUnconfirmedEmail());
          }
          final int _tmp_3;
          _tmp_3 = _tmpUser.isNeedSetup() ? 1 : 0;
          stmt.bindLong(22, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpUser.isFreezed() ? 1 : 0;
          stmt.bindLong(23, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpUser.isChecked() ? 1 : 0;
          stmt.bindLong(24, _tmp_5);
          // A null avatar writes NULL into its three columns, which the reader turns back into a
          // null avatar.
          final Avatar _tmpAvatar = _tmpUser.getAvatar();
          if (_tmpAvatar != null) {
            stmt.bindLong(25, _tmpAvatar.getId());
            if (_tmpAvatar.getOrigin() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpAvatar.getOrigin());
            }
            if (_tmpAvatar.getCellphone() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpAvatar.getCellphone());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // The same holds for the plan: NULL in all eight _user* columns reads back as a null
          // PlanInfo.
          final PlanInfo _tmpPlanInfo = _tmpUser.getPlanInfo();
          if (_tmpPlanInfo != null) {
            stmt.bindLong(28, _tmpPlanInfo.getId());
            stmt.bindLong(29, _tmpPlanInfo.getBoards());
            stmt.bindLong(30, _tmpPlanInfo.getUsers());
            stmt.bindLong(31, _tmpPlanInfo.getTasks());
            stmt.bindDouble(32, _tmpPlanInfo.getStorage());
            stmt.bindLong(33, _tmpPlanInfo.getPrice());
            // fileUpload is the one plan field bound as a long and read back with getLong; the
            // other whole-number plan fields use getInt.
            stmt.bindLong(34, _tmpPlanInfo.getFileUpload());
            stmt.bindDouble(35, _tmpPlanInfo.getUsage());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
        } else {
          // Every placeholder from 2 to 35 is bound in this branch too, so no slot of the reused
          // statement keeps a value from an earlier insert.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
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
        }
      }
    };
    // Unlike the credential adapter, this one has no REPLACE, so saving socket info again with the
    // same timestamp needs clearWebSocketInfo first.
    this.__insertionAdapterOfWebSocketInfo = new EntityInsertionAdapter<WebSocketInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a row with the same timestamp makes it throw.
        return "INSERT OR ABORT INTO `WebSocketInfo` (`server`,`timestamp`,`channel`,`signature`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebSocketInfo value) {
        if (value.getServer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServer());
        }
        stmt.bindLong(2, value.getTimestamp());
        if (value.getChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
      }
    };
    // With no WHERE clause the whole table is emptied, and getCredential then returns null.
    this.__preparedStmtOfClearCredential = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LoginCredentials";
      }
    };
    this.__preparedStmtOfClearWebSocketInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WebSocketInfo";
      }
    };
  }

  @Override
  public void saveCredential(final LoginCredentials credentials) {
    // This is a blocking call: beginTransaction rejects the main thread, because AppDatabase's
    // builder does not allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginCredentials.insert(credentials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginCredentials getCredential() {
    // Only the first row is read; an empty table gives null.
    final String _sql = "SELECT * FROM LoginCredentials";
    // The query takes no arguments. The pooled query is released in finally right after this
    // synchronous read, unlike the Maybe reads of CategoryDAO_Impl, whose release waits for
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for a plain cursor rather than a copied one. The cursor is closed in finally
    // before the query goes back to the pool, even if reading the row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __readLoginCredentials(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearCredential() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCredential.acquire();
    __db.beginTransaction();
    try {
      // On an already empty table the delete removes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCredential.release(_stmt);
    }
  }

  @Override
  public void saveWebSocketInfo(final WebSocketInfo webSocketInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, a duplicate timestamp throws out of insert before setTransactionSuccessful, so
      // endTransaction rolls back and the exception reaches the caller.
      __insertionAdapterOfWebSocketInfo.insert(webSocketInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearWebSocketInfo() {
    __db.assertNotSuspendingTransaction();
    // Clearing both tables takes both clear calls. Each runs in its own transaction, so the first
    // can commit while the second fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWebSocketInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWebSocketInfo.release(_stmt);
    }
  }

  @Override
  public WebSocketInfo getSocketInfo() {
    // Only the first row is read; an empty table gives null.
    final String _sql = "SELECT * FROM WebSocketInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __readWebSocketInfo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The user (and inside it the avatar and plan) is null when all of its columns are NULL.
  private LoginCredentials __readLoginCredentials(final Cursor _cursor) {
    final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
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
    final User _tmpUser;
    // The user is rebuilt unless all 34 of its columns, avatar and plan included, are NULL. Even a
    // row with only _userid set yields a User object, carrying a PlanInfo.
    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPrivateAccount) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfConfirmedEmail) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfAuthenticationToken) && _cursor.isNull(_cursorIndexOfPrivacy) && _cursor.isNull(_cursorIndexOfUnsurveyed) && _cursor.isNull(_cursorIndexOfDefaultNotificationTime) && _cursor.isNull(_cursorIndexOfReminderTime) && _cursor.isNull(_cursorIndexOfPlan) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfNumberBoards) && _cursor.isNull(_cursorIndexOfNumberUsers) && _cursor.isNull(_cursorIndexOfNumberTasks) && _cursor.isNull(_cursorIndexOfNumberMbStorage) && _cursor.isNull(_cursorIndexOfUnconfirmedEmail) && _cursor.isNull(_cursorIndexOfIsNeedSetup) && _cursor.isNull(_cursorIndexOfIsFreezed) && _cursor.isNull(_cursorIndexOfChecked) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserOrigin) && _cursor.isNull(_cursorIndexOfUserCellphone) && _cursor.isNull(_cursorIndexOfUserid) && _cursor.isNull(_cursorIndexOfUserboards) && _cursor.isNull(_cursorIndexOfUserusers) && _cursor.isNull(_cursorIndexOfUsertasks) && _cursor.isNull(_cursorIndexOfUserstorage) && _cursor.isNull(_cursorIndexOfUserprice) && _cursor.isNull(_cursorIndexOfUserfileUpload) && _cursor.isNull(_cursorIndexOfUserusage))) {
      final Avatar _tmpAvatar;
      // An avatar is created when any of its three columns is set. For example, a row with only
      // user_origin set gives an Avatar with that origin and a null cellphone.
      if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserOrigin) && _cursor.isNull(_cursorIndexOfUserCellphone))) {
        _tmpAvatar = new Avatar();
        _tmpAvatar.setId(_cursor.getInt(_cursorIndexOfUserId));
        _tmpAvatar.setOrigin(_cursor.isNull(_cursorIndexOfUserOrigin) ? null : _cursor.getString(_cursorIndexOfUserOrigin));
        _tmpAvatar.setCellphone(_cursor.isNull(_cursorIndexOfUserCellphone) ? null : _cursor.getString(_cursorIndexOfUserCellphone));
      } else {
        _tmpAvatar = null;
      }
      final PlanInfo _tmpPlanInfo;
      // The plan follows the same rule over its eight columns, independently of the avatar check.
      if (!(_cursor.isNull(_cursorIndexOfUserid) && _cursor.isNull(_cursorIndexOfUserboards) && _cursor.isNull(_cursorIndexOfUserusers) && _cursor.isNull(_cursorIndexOfUsertasks) && _cursor.isNull(_cursorIndexOfUserstorage) && _cursor.isNull(_cursorIndexOfUserprice) && _cursor.isNull(_cursorIndexOfUserfileUpload) && _cursor.isNull(_cursorIndexOfUserusage))) {
        _tmpPlanInfo = new PlanInfo();
        _tmpPlanInfo.setId(_cursor.getInt(_cursorIndexOfUserid));
        _tmpPlanInfo.setBoards(_cursor.getInt(_cursorIndexOfUserboards));
        _tmpPlanInfo.setUsers(_cursor.getInt(_cursorIndexOfUserusers));
        _tmpPlanInfo.setTasks(_cursor.getInt(_cursorIndexOfUsertasks));
        // storage and usage come back as floats and fileUpload as a long.
        _tmpPlanInfo.setStorage(_cursor.getFloat(_cursorIndexOfUserstorage));
        _tmpPlanInfo.setPrice(_cursor.getInt(_cursorIndexOfUserprice));
        _tmpPlanInfo.setFileUpload(_cursor.getLong(_cursorIndexOfUserfileUpload));
        _tmpPlanInfo.setUsage(_cursor.getFloat(_cursorIndexOfUserusage));
      } else {
        _tmpPlanInfo = null;
      }
      _tmpUser = new User();
      _tmpUser.setId(_cursor.getInt(_cursorIndexOfId));
      _tmpUser.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      _tmpUser.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
      _tmpUser.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
      _tmpUser.setPrivateAccount(_cursor.getInt(_cursorIndexOfPrivateAccount) != 0);
      _tmpUser.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
      _tmpUser.setConfirmedEmail(_cursor.getInt(_cursorIndexOfConfirmedEmail) != 0);
      _tmpUser.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
      _tmpUser.setAuthenticationToken(_cursor.isNull(_cursorIndexOfAuthenticationToken) ? null : _cursor.getString(_cursorIndexOfAuthenticationToken));
      _tmpUser.setPrivacy(_cursor.isNull(_cursorIndexOfPrivacy) ? null : _cursor.getString(_cursorIndexOfPrivacy));
      _tmpUser.setUnsurveyed(_cursor.getInt(_cursorIndexOfUnsurveyed) != 0);
      _tmpUser.setDefaultTime(_cursor.isNull(_cursorIndexOfDefaultNotificationTime) ? null : _cursor.getString(_cursorIndexOfDefaultNotificationTime));
      _tmpUser.setReminderTime(_cursor.getInt(_cursorIndexOfReminderTime));
      _tmpUser.setPlan(_cursor.isNull(_cursorIndexOfPlan) ? null : _cursor.getString(_cursorIndexOfPlan));
      _tmpUser.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
      _tmpUser.setNumberBoards(_cursor.getInt(_cursorIndexOfNumberBoards));
      _tmpUser.setNumberUsers(_cursor.getInt(_cursorIndexOfNumberUsers));
      _tmpUser.setNumberTasks(_cursor.getInt(_cursorIndexOfNumberTasks));
      _tmpUser.setNumberMbStorage(_cursor.getFloat(_cursorIndexOfNumberMbStorage));
      _tmpUser.setUnconfirmedEmail(_cursor.isNull(_cursorIndexOfUnconfirmedEmail) ? null : _cursor.getString(_cursorIndexOfUnconfirmedEmail));
      _tmpUser.setNeedSetup(_cursor.getInt(_cursorIndexOfIsNeedSetup) != 0);
      _tmpUser.setFreezed(_cursor.getInt(_cursorIndexOfIsFreezed) != 0);
      _tmpUser.setChecked(_cursor.getInt(_cursorIndexOfChecked) != 0);
      // The nested parts are attached last, after they were decided above; either one may be null
      // while the user is not.
      _tmpUser.setAvatar(_tmpAvatar);
      _tmpUser.setPlanInfo(_tmpPlanInfo);
    } else {
      _tmpUser = null;
    }
    // The credential always wraps the possibly null user. credential_id is read from its own
    // column, which is not part of the user's all-NULL check.
    final LoginCredentials _entity = new LoginCredentials(_tmpUser);
    _entity.setCredentialId(_cursor.getInt(_cursorIndexOfCredentialId));
    return _entity;
  }

  // Reads the cursor's current row.
  private WebSocketInfo __readWebSocketInfo(final Cursor _cursor) {
    final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
    final WebSocketInfo _entity = new WebSocketInfo();
    _entity.setServer(_cursor.isNull(_cursorIndexOfServer) ? null : _cursor.getString(_cursorIndexOfServer));
    // timestamp is read with getLong, matching the bindLong it was written with.
    _entity.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
    _entity.setChannel(_cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel));
    _entity.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
    return _entity;
  }

  // No type converter has to be supplied through the builder; DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
