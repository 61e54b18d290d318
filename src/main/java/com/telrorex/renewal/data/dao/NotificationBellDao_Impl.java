/*
 * Stores Notification objects in the NotificationBell table of a Room database and reads them back
 * in pages, newest first. The constructor builds four reusable statement holders on the shared
 * __db, and each write method wraps one of them in the same sequence: check it is not inside a
 * suspending transaction, begin a transaction, run the statement, mark success, then end the
 * transaction in finally. If a statement throws, success is never marked and the work rolls back.
 * Reads go through a DataSource.Factory whose LimitOffsetDataSource turns each cursor row into a
 * Notification by column name, so the column list in the insert query and the names looked up in
 * convertRows must stay in step.
 */
package com.telrorex.renewal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrorex.renewal.data.entity.notificationbell.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences the unchecked and deprecation warnings raised by the adapter and paging types used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationBellDao_Impl implements NotificationBellDao {
  // Database that every adapter, shared statement, transaction and paged query in this class runs
  // against.
  private final RoomDatabase __db;

  // Writes whole Notification rows with INSERT OR REPLACE, so a row that clashes with an existing
  // key is replaced rather than making the insert fail.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Deletes by the id column alone; no other field of the passed Notification affects which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  // Compiled once and reused across calls; every acquire must be matched by a release, which
  // deleteAllNotifications does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  // Reused statement for updateUnread; its single placeholder is rebound with a new task id on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnread;

  public NotificationBellDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 32 placeholders of the insert query, one per column, from the Notification's
    // getters.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions follow this column list exactly, so adding, removing or
        // reordering a column means changing both this string and every bind index below.
        return "INSERT OR REPLACE INTO `NotificationBell` (`order`,`id`,`a_user`,`action`,`avatar_url`,`board_id`,`board_name`,`checklist_name`,`content`,`created_at`,`full_name`,`item_name`,`list_id`,`list_new_name`,`list_old_id`,`list_old_name`,`member_full_name`,`member_id`,`member_username`,`n_users`,`subtask_name`,`subtask_number`,`task_id`,`username`,`task_new_name`,`task_number`,`task_old_name`,`update_at`,`user_id`,`unread`,`is_premium_board`,`html_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Bind indexes start at 1: position 1 is order and 2 is id, matching the first two names
        // in the column list.
        stmt.bindLong(1, value.getOrder());
        stmt.bindLong(2, value.getId());
        // Nullable String fields bind SQL NULL explicitly, because bindString on Android does not
        // accept a null value; the same pattern repeats for every String column.
        if (value.getAUsers() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAUsers());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        // Numeric fields come from primitive getters and can never be null, so they are bound
        // directly with no check.
        stmt.bindLong(6, value.getBoardId());
        if (value.getBoardName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBoardName());
        }
        if (value.getChecklistName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChecklistName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFullName());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemName());
        }
        stmt.bindLong(13, value.getListId());
        if (value.getListNewName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getListNewName());
        }
        stmt.bindLong(15, value.getListOldId());
        if (value.getListOldName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getListOldName());
        }
        if (value.getMemberFullName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMemberFullName());
        }
        stmt.bindLong(18, value.getMemberId());
        if (value.getMemberUsername() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMemberUsername());
        }
        if (value.getNUsers() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNUsers());
        }
        if (value.getSubTaskName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubTaskName());
        }
        if (value.getSubTaskNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubTaskNumber());
        }
        stmt.bindLong(23, value.getTaskId());
        if (value.getUsername() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUsername());
        }
        if (value.getTaskNewName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaskNewName());
        }
        stmt.bindLong(26, value.getTaskNumber());
        if (value.getTaskOldName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskOldName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUpdatedAt());
        }
        stmt.bindLong(29, value.getUserId());
        // SQLite has no boolean type, so unread is stored as 1 for true and 0 for false;
        // convertRows reverses this by treating any nonzero value as true.
        final int _tmp;
        _tmp = value.isUnread() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        final int _tmp_1;
        // Same 1/0 encoding for the premium-board flag at position 31.
        _tmp_1 = value.isPremiumBoard() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        if (value.getHtmlContent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHtmlContent());
        }
      }
    };
    // Builds the delete-by-id statement that the handle call in delete uses.
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationBell` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Only the id is bound. A Notification whose id matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statement that removes every row. With no WHERE clause, an empty table is a harmless
    // no-op.
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationBell";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the unread flag on every notification for one task, whether or not the flag was
        // already 0.
        final String _query = "UPDATE NotificationBell SET `unread` = 0  WHERE `task_id` = ?";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so either every row is written or, if any
  // insert throws, none are. An empty list commits an empty transaction.
  @Override
  public void insert(final List<Notification> list) {
    // Room check that throws if this blocking call is made inside a suspending transaction from a
    // thread that does not own it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(list);
      // Must come after the insert and before endTransaction. If the insert throws, this line is
      // skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, even on failure. Leaving it open would
      // block later writes on this database.
      __db.endTransaction();
    }
  }

  // Single-row form of insert. It uses the same REPLACE behaviour, so re-inserting a notification
  // with the same key overwrites it.
  @Override
  public void insertNotificationItem(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals notification.getId(); the count of affected rows returned by
  // handle is discarded.
  @Override
  public void delete(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every notification. The paged list from getListNotifications watches this table, so it
  // is invalidated and reloads empty.
  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, returning it to the shared holder for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  // Returns how many rows matched task_id. For example, three notifications with task_id 7 return
  // 3 even if some were already read, and an unknown task id returns 0.
  @Override
  public int updateUnread(final int task_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnread.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; task_id is widened from int to long for bindLong.
    _stmt.bindLong(_argIndex, task_id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the affected-row count, which becomes the method's return value
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the same statement object is not reused while this call
      // still holds it.
      __preparedStmtOfUpdateUnread.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Notification> getListNotifications() {
    // Newest first by created_at. Because created_at is bound as a string, rows are ordered by
    // text comparison, which matches time order only for a fixed-width format such as ISO 8601.
    final String _sql = "SELECT * FROM NotificationBell ORDER BY `created_at` DESC";
    // The query takes no arguments, so it is acquired with a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory can create many data sources over time, for example after each invalidation, and
    // all of them share the single _statement built above.
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // Passing the NotificationBell table name ties this source to that table, so any insert,
        // delete or update made through this class invalidates it and the paged list loads a fresh
        // source.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, true, "NotificationBell") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            // Each column index is looked up by name once per loaded page, not once per row.
            // getColumnIndexOrThrow throws if a column is missing, for example if the table schema
            // and this mapping drift apart.
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfAUsers = CursorUtil.getColumnIndexOrThrow(cursor, "a_user");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
            final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(cursor, "board_id");
            final int _cursorIndexOfBoardName = CursorUtil.getColumnIndexOrThrow(cursor, "board_name");
            final int _cursorIndexOfChecklistName = CursorUtil.getColumnIndexOrThrow(cursor, "checklist_name");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(cursor, "item_name");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "list_id");
            final int _cursorIndexOfListNewName = CursorUtil.getColumnIndexOrThrow(cursor, "list_new_name");
            final int _cursorIndexOfListOldId = CursorUtil.getColumnIndexOrThrow(cursor, "list_old_id");
            final int _cursorIndexOfListOldName = CursorUtil.getColumnIndexOrThrow(cursor, "list_old_name");
            final int _cursorIndexOfMemberFullName = CursorUtil.getColumnIndexOrThrow(cursor, "member_full_name");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
            final int _cursorIndexOfMemberUsername = CursorUtil.getColumnIndexOrThrow(cursor, "member_username");
            final int _cursorIndexOfNUsers = CursorUtil.getColumnIndexOrThrow(cursor, "n_users");
            final int _cursorIndexOfSubTaskName = CursorUtil.getColumnIndexOrThrow(cursor, "subtask_name");
            final int _cursorIndexOfSubTaskNumber = CursorUtil.getColumnIndexOrThrow(cursor, "subtask_number");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfTaskNewName = CursorUtil.getColumnIndexOrThrow(cursor, "task_new_name");
            final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(cursor, "task_number");
            final int _cursorIndexOfTaskOldName = CursorUtil.getColumnIndexOrThrow(cursor, "task_old_name");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "update_at");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            final int _cursorIndexOfIsPremiumBoard = CursorUtil.getColumnIndexOrThrow(cursor, "is_premium_board");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(cursor, "html_content");
            // Sized from the cursor's row count, which is the number of rows in this page window,
            // not in the whole table.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            // Builds one Notification per row through setters, in the same column order as the
            // insert's bind positions.
            while(cursor.moveToNext()) {
              final Notification _item;
              _item = new Notification();
              final int _tmpOrder;
              // Numeric columns are read with no null check, so these fields rely on the column
              // never holding NULL.
              _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpAUsers;
              // Nullable strings are checked with isNull first, so a SQL NULL stays null on the
              // object and is not turned into a string. Every String column below follows this
              // pattern.
              if (cursor.isNull(_cursorIndexOfAUsers)) {
                _tmpAUsers = null;
              } else {
                _tmpAUsers = cursor.getString(_cursorIndexOfAUsers);
              }
              _item.setAUsers(_tmpAUsers);
              final String _tmpAction;
              if (cursor.isNull(_cursorIndexOfAction)) {
                _tmpAction = null;
              } else {
                _tmpAction = cursor.getString(_cursorIndexOfAction);
              }
              _item.setAction(_tmpAction);
              final String _tmpAvatarUrl;
              if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              }
              _item.setAvatarUrl(_tmpAvatarUrl);
              final int _tmpBoardId;
              _tmpBoardId = cursor.getInt(_cursorIndexOfBoardId);
              _item.setBoardId(_tmpBoardId);
              final String _tmpBoardName;
              if (cursor.isNull(_cursorIndexOfBoardName)) {
                _tmpBoardName = null;
              } else {
                _tmpBoardName = cursor.getString(_cursorIndexOfBoardName);
              }
              _item.setBoardName(_tmpBoardName);
              final String _tmpChecklistName;
              if (cursor.isNull(_cursorIndexOfChecklistName)) {
                _tmpChecklistName = null;
              } else {
                _tmpChecklistName = cursor.getString(_cursorIndexOfChecklistName);
              }
              _item.setChecklistName(_tmpChecklistName);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              _item.setContent(_tmpContent);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmpFullName;
              if (cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = cursor.getString(_cursorIndexOfFullName);
              }
              _item.setFullName(_tmpFullName);
              final String _tmpItemName;
              if (cursor.isNull(_cursorIndexOfItemName)) {
                _tmpItemName = null;
              } else {
                _tmpItemName = cursor.getString(_cursorIndexOfItemName);
              }
              _item.setItemName(_tmpItemName);
              final int _tmpListId;
              _tmpListId = cursor.getInt(_cursorIndexOfListId);
              _item.setListId(_tmpListId);
              final String _tmpListNewName;
              if (cursor.isNull(_cursorIndexOfListNewName)) {
                _tmpListNewName = null;
              } else {
                _tmpListNewName = cursor.getString(_cursorIndexOfListNewName);
              }
              _item.setListNewName(_tmpListNewName);
              final int _tmpListOldId;
              _tmpListOldId = cursor.getInt(_cursorIndexOfListOldId);
              _item.setListOldId(_tmpListOldId);
              final String _tmpListOldName;
              if (cursor.isNull(_cursorIndexOfListOldName)) {
                _tmpListOldName = null;
              } else {
                _tmpListOldName = cursor.getString(_cursorIndexOfListOldName);
              }
              _item.setListOldName(_tmpListOldName);
              final String _tmpMemberFullName;
              if (cursor.isNull(_cursorIndexOfMemberFullName)) {
                _tmpMemberFullName = null;
              } else {
                _tmpMemberFullName = cursor.getString(_cursorIndexOfMemberFullName);
              }
              _item.setMemberFullName(_tmpMemberFullName);
              final int _tmpMemberId;
              _tmpMemberId = cursor.getInt(_cursorIndexOfMemberId);
              _item.setMemberId(_tmpMemberId);
              final String _tmpMemberUsername;
              if (cursor.isNull(_cursorIndexOfMemberUsername)) {
                _tmpMemberUsername = null;
              } else {
                _tmpMemberUsername = cursor.getString(_cursorIndexOfMemberUsername);
              }
              _item.setMemberUsername(_tmpMemberUsername);
              final String _tmpNUsers;
              if (cursor.isNull(_cursorIndexOfNUsers)) {
                _tmpNUsers = null;
              } else {
                _tmpNUsers = cursor.getString(_cursorIndexOfNUsers);
              }
              _item.setNUsers(_tmpNUsers);
              final String _tmpSubTaskName;
              if (cursor.isNull(_cursorIndexOfSubTaskName)) {
                _tmpSubTaskName = null;
              } else {
                _tmpSubTaskName = cursor.getString(_cursorIndexOfSubTaskName);
              }
              _item.setSubTaskName(_tmpSubTaskName);
              final String _tmpSubTaskNumber;
              if (cursor.isNull(_cursorIndexOfSubTaskNumber)) {
                _tmpSubTaskNumber = null;
              } else {
                _tmpSubTaskNumber = cursor.getString(_cursorIndexOfSubTaskNumber);
              }
              _item.setSubTaskNumber(_tmpSubTaskNumber);
              final int _tmpTaskId;
              _tmpTaskId = cursor.getInt(_cursorIndexOfTaskId);
              _item.setTaskId(_tmpTaskId);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              _item.setUsername(_tmpUsername);
              final String _tmpTaskNewName;
              if (cursor.isNull(_cursorIndexOfTaskNewName)) {
                _tmpTaskNewName = null;
              } else {
                _tmpTaskNewName = cursor.getString(_cursorIndexOfTaskNewName);
              }
              _item.setTaskNewName(_tmpTaskNewName);
              final int _tmpTaskNumber;
              _tmpTaskNumber = cursor.getInt(_cursorIndexOfTaskNumber);
              _item.setTaskNumber(_tmpTaskNumber);
              final String _tmpTaskOldName;
              if (cursor.isNull(_cursorIndexOfTaskOldName)) {
                _tmpTaskOldName = null;
              } else {
                _tmpTaskOldName = cursor.getString(_cursorIndexOfTaskOldName);
              }
              _item.setTaskOldName(_tmpTaskOldName);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final boolean _tmpUnread;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfUnread);
              // Decodes the stored 1/0 flag: any nonzero value means unread, and 0 means read, for
              // example after updateUnread has run.
              _tmpUnread = _tmp != 0;
              _item.setUnread(_tmpUnread);
              final boolean _tmpIsPremiumBoard;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsPremiumBoard);
              // Same nonzero-is-true decoding for the premium-board flag.
              _tmpIsPremiumBoard = _tmp_1 != 0;
              _item.setPremiumBoard(_tmpIsPremiumBoard);
              final String _tmpHtmlContent;
              if (cursor.isNull(_cursorIndexOfHtmlContent)) {
                _tmpHtmlContent = null;
              } else {
                _tmpHtmlContent = cursor.getString(_cursorIndexOfHtmlContent);
              }
              _item.setHtmlContent(_tmpHtmlContent);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list because every column maps directly to a primitive, boolean or String
  // field, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
