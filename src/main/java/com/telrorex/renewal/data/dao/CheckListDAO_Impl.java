/*
 * Stores checklists, their items and the users assigned to those items in SQLite through Room, and
 * reads them back. The constructor builds an insert adapter for ChecklistItem and for TaskUser, an
 * update adapter for Checklist and a reusable percentage update statement, all bound to the same
 * RoomDatabase. Each write method wraps its statement in begin, setTransactionSuccessful and end,
 * so a throw anywhere rolls the whole call back. The checklist and item reads return RxJava Maybe
 * values that run their query only when subscribed, while the task-user read queries at once on
 * the calling thread. Date fields cross DateConverter in both directions as nullable Long values.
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
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskUser;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract CheckListDAO, and reuses its concrete update(Checklist, boolean) inside
 * a transaction further down.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckListDAO_Impl extends CheckListDAO {
  // Every adapter and statement below is created against this database, and every transaction here
  // begins and ends on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes with an existing key is deleted and the
  // new one stored instead of the insert failing.
  private final EntityInsertionAdapter<ChecklistItem> __insertionAdapterOfChecklistItem;

  // Also uses INSERT OR REPLACE, so storing the same users again overwrites their earlier rows
  // rather than throwing.
  private final EntityInsertionAdapter<TaskUser> __insertionAdapterOfTaskUser;

  // Updates a Checklist row found by checkListId, with OR REPLACE settling any constraint clash by
  // replacing the clashing row.
  private final EntityDeletionOrUpdateAdapter<Checklist> __updateAdapterOfChecklist;

  // Holds one compiled statement that is handed out by acquire and must be handed back by release
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePercentage;

  public CheckListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistItem = new EntityInsertionAdapter<ChecklistItem>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in this exact column order; every bind index below must match it,
        // so index 5 is checklistItemId even though it is not the leading key-like column.
        return "INSERT OR REPLACE INTO `ChecklistItem` (`taskId`,`checklistId`,`content`,`createdAt`,`checklistItemId`,`updatedAt`,`startDate`,`startDateTime`,`deadLine`,`deadLineTime`,`utcOffset`,`status`,`priority`,`timeStartFormat`,`timeDuedateFormat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistItem value) {
        // Primitive int fields are bound directly and never store NULL; nullable strings and dates
        // are checked first and written as SQL NULL when absent.
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getChecklistId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // DateConverter turns the Date into a Long; a null result is stored as NULL so the read
        // path can map it back to a null Date through toDate.
        final Long _tmp = DateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The item id sits at index 5 between the two timestamps, matching its position in the
        // column list above.
        stmt.bindLong(5, value.getChecklistItemId());
        final Long _tmp_1 = DateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getStartDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDateTime());
        }
        if (value.getDeadLine() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeadLine());
        }
        if (value.getDeadLineTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeadLineTime());
        }
        if (value.getUtcOffset() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUtcOffset());
        }
        // Status and priority are primitives, so an unset value is stored as 0, never as NULL.
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getPriority());
        if (value.getTimeStartFormat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeStartFormat());
        }
        if (value.getTimeDuedateFormat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimeDuedateFormat());
        }
      }
    };
    this.__insertionAdapterOfTaskUser = new EntityInsertionAdapter<TaskUser>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, in the same order as the binds below: four int ids, then four
        // nullable strings.
        return "INSERT OR REPLACE INTO `TaskUser` (`checkListItemId`,`taskId`,`userId`,`id`,`username`,`smallAvatar`,`email`,`fullName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskUser value) {
        // The four ids are primitives and always bound; username, smallAvatar, email and fullName
        // fall back to NULL when missing.
        stmt.bindLong(1, value.getCheckListItemId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getSmallAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSmallAvatar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFullName());
        }
      }
    };
    this.__updateAdapterOfChecklist = new EntityDeletionOrUpdateAdapter<Checklist>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values plus the WHERE key, so checkListId is bound twice and
        // a checklist is always matched by its own id.
        return "UPDATE OR REPLACE `Checklist` SET `createAt` = ?,`checkListId` = ?,`percentage` = ?,`taskId` = ?,`title` = ?,`updatedAt` = ?,`itemCount` = ?,`totalItemsCount` = ?,`completeItemCount` = ? WHERE `checkListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Checklist value) {
        // A null creation date becomes NULL in the column instead of a number.
        final Long _tmp = DateConverter.toTimestamp(value.getCreateAt());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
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
        // The WHERE key; when no row has this checkListId the update changes nothing and no error
        // is raised.
        stmt.bindLong(10, value.getCheckListId());
      }
    };
    this.__preparedStmtOfUpdatePercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The percentage placeholder comes first and the id second, matching the bind order in
        // updatePercentage.
        final String _query = "UPDATE Checklist SET percentage=? WHERE checkListId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertChecklistItems(final List<ChecklistItem> checklistItems) {
    // Room's guard that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction groups every row of the list: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls all of them back, so the list is stored all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistItem.insert(checklistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChecklistItem(final ChecklistItem checklistItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistItem.insert(checklistItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTaskUsers(final List<TaskUser> taskUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskUser.insert(taskUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Checklist checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChecklist.handle(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Checklist checklist, final boolean isFullInfo) {
    __db.beginTransaction();
    try {
      super.update(checklist, isFullInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePercentage(final int checklistId, final int percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePercentage.acquire();
    _stmt.bindLong(1, percentage);
    _stmt.bindLong(2, checklistId);
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so updating an unknown checklistId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePercentage.release(_stmt);
    }
  }

  @Override
  public Maybe<Checklist> getCheckListById(final int checklistId) {
    final String _sql = "SELECT * FROM Checklist WHERE checkListId=?";
    // Takes a pooled query object sized for one argument; it is released in finalize below, not
    // after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    return Maybe.fromCallable(new Callable<Checklist>() {
      @Override
      public Checklist call() throws Exception {
        // The false flag means the cursor is not copied into memory, and null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch fails the
          // Maybe with an error instead of reading the wrong column.
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListId");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfTotalItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemsCount");
          final int _cursorIndexOfCompleteItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completeItemCount");
          final Checklist _result;
          // Only the first row is read; any further rows with the same checkListId are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Checklist();
            final Long _tmp;
            // Checked before getLong because getLong on a NULL column would yield 0 and turn a
            // missing date into a real one.
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            _result.setCreateAt(DateConverter.toDate(_tmp));
            _result.setCheckListId(_cursor.getInt(_cursorIndexOfCheckListId));
            _result.setPercentage(_cursor.getInt(_cursorIndexOfPercentage));
            _result.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(DateConverter.toDate(_tmp_2));
            _result.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
            _result.setTotalItemsCount(_cursor.getInt(_cursorIndexOfTotalItemsCount));
            _result.setCompleteItemCount(_cursor.getInt(_cursorIndexOfCompleteItemCount));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      // The Maybe can be subscribed several times and each run reuses this bound statement, so it
      // goes back to the pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ChecklistItem>> getCheckListItemByChecklistId(final int checklistId) {
    final String _sql = "SELECT * FROM ChecklistItem WHERE checklistId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    return Maybe.fromCallable(new Callable<List<ChecklistItem>>() {
      @Override
      public List<ChecklistItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfChecklistItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistItemId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfDeadLine = CursorUtil.getColumnIndexOrThrow(_cursor, "deadLine");
          final int _cursorIndexOfDeadLineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deadLineTime");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTimeStartFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartFormat");
          final int _cursorIndexOfTimeDuedateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDuedateFormat");
          // Presized to the row count; the cursor starts before the first row, so moveToNext
          // visits each row once.
          final List<ChecklistItem> _result = new ArrayList<ChecklistItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistItem _item;
            _item = new ChecklistItem();
            _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
            _item.setChecklistId(_cursor.getInt(_cursorIndexOfChecklistId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(DateConverter.toDate(_tmp_1));
            _item.setChecklistItemId(_cursor.getInt(_cursorIndexOfChecklistItemId));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(DateConverter.toDate(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            _item.setStartDateTime(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeadLine)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeadLine);
            }
            _item.setDeadLine(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeadLineTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeadLineTime);
            }
            _item.setDeadLineTime(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUtcOffset)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUtcOffset);
            }
            _item.setUtcOffset(_tmp_7);
            // Status and priority are read without a null check, so a NULL in the table comes back
            // as 0.
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTimeStartFormat)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTimeStartFormat);
            }
            _item.setTimeStartFormat(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTimeDuedateFormat)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTimeDuedateFormat);
            }
            _item.setTimeDuedateFormat(_tmp_9);
            // Items are added in the order SQLite returns them; the query has no ORDER BY, so that
            // order is not fixed.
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

  @Override
  public List<TaskUser> getTaskUserByChecklistItemId(final int checkListItemId) {
    final String _sql = "SELECT * FROM TaskUser WHERE checkListItemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checkListItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCheckListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListItemId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfSmallAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "smallAvatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final List<TaskUser> _result = new ArrayList<TaskUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskUser _item;
        _item = new TaskUser();
        _item.setCheckListItemId(_cursor.getInt(_cursorIndexOfCheckListItemId));
        _item.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSmallAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSmallAvatar);
        }
        _item.setSmallAvatar(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight away here, unlike the Maybe reads, because the query has already run and
      // nothing can reuse the bound statement.
      _statement.release();
    }
  }

  // Returns an empty list because DateConverter is only called through static methods, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
