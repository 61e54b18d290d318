/*
 * Maps the ListB table, and the Task and AssignUser rows tied to a list, between SQLite rows and
 * entity objects through Room. Writes go through three helpers built once in the constructor: an
 * insertion adapter, an update adapter and a shared delete statement. Each write runs inside its
 * own transaction on the shared RoomDatabase. The two ListB reads return RxJava Maybe sources that
 * run their query only when subscribed, while the Task and AssignUser reads run at once on the
 * calling thread. Every read looks up column indices by name, copies nullable strings after an
 * isNull check and turns stored integers back into booleans with != 0.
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
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.Task;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over the abstract ListBDAO. All state is the database handle plus three statement
 * helpers, so one instance can serve many calls as long as each call acquires and releases its own
 * statement.
 */
@SuppressWarnings("unchecked")
public final class ListBDAO_Impl extends ListBDAO {
  /**
   * Database that every query and transaction in this class runs against. beginTransaction and
   * endTransaction on it bracket each write, and DBUtil.query reads through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for one or many ListB objects. The same
   * adapter instance is reused across all insert calls.
   */
  private final EntityInsertionAdapter<ListB> __insertionAdapterOfListB;

  /**
   * Builds and binds the UPDATE OR REPLACE statement that rewrites one ListB row, matched by
   * listId.
   */
  private final EntityDeletionOrUpdateAdapter<ListB> __updateAdapterOfListB;

  /**
   * Prepared DELETE by listId, shared across calls. Each caller must acquire it, bind it and then
   * release it so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteListB;

  public ListBDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListB = new EntityInsertionAdapter<ListB>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind below: color is 1, name is 2,
        // and so on up to boardId at 8. Under OR REPLACE, a row that conflicts on a key or unique
        // constraint is deleted and the new row is written in its place, so inserting an existing
        // list overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ListB` (`color`,`name`,`archived`,`unarchived_tasks_count`,`orderId`,`listId`,`numberTask`,`boardId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListB value) {
        // SupportSQLiteStatement.bindString needs a non-null value, so a null color is bound as
        // SQL NULL instead. The name field below follows the same rule.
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
        final int _tmp;
        // SQLite has no boolean type, so archived is stored as 1 or 0. Both read methods turn it
        // back with != 0, so any nonzero stored value reads as true.
        _tmp = value.isArchived() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The int getters are widened to long for bindLong. This and the remaining bindings need
        // no null check because they are primitives.
        stmt.bindLong(4, value.getUnarchivedTasksCount());
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getListId());
        stmt.bindLong(7, value.getNumberTask());
        stmt.bindLong(8, value.getBoardId());
      }
    };
    this.__updateAdapterOfListB = new EntityDeletionOrUpdateAdapter<ListB>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the first eight set every column in the same order as the insert, and
        // the ninth is the WHERE key. OR REPLACE means a conflict raised by the new values
        // replaces the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `ListB` SET `color` = ?,`name` = ?,`archived` = ?,`unarchived_tasks_count` = ?,`orderId` = ?,`listId` = ?,`numberTask` = ?,`boardId` = ? WHERE `listId` = ?";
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
        final int _tmp;
        _tmp = value.isArchived() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getUnarchivedTasksCount());
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getListId());
        stmt.bindLong(7, value.getNumberTask());
        stmt.bindLong(8, value.getBoardId());
        // The WHERE parameter takes the same listId that was bound at index 6. For a ListB with
        // listId 7, row 7 is rewritten in place and its key stays 7. An object whose listId
        // matches no row updates nothing.
        stmt.bindLong(9, value.getListId());
      }
    };
    this.__preparedStmtOfDeleteListB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter takes the listId of the row to remove. Binding happens in
        // deleteListB after acquire.
        final String _query = "DELETE FROM ListB WHERE listId=? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ListB listB) {
    // Room's guard that this blocking call is not made inside a suspending transaction on this
    // thread; it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfListB.insert(listB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ListB> listBS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element fails, the elements already
      // written are rolled back as well, so the table never keeps half of the list.
      __insertionAdapterOfListB.insert(listBS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListB(final ListB listB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object and returns an affected-row count that is not
      // used here. Because the method returns void, a caller cannot tell whether a row matched.
      __updateAdapterOfListB.handle(listB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ListB> updateListB(final List<ListB> listBS) {
    // Wraps the superclass version, whose body lives in ListBDAO, in one transaction. Any DAO
    // writes made by super join this transaction, so they commit together only when
    // setTransactionSuccessful is reached. An exception from super skips that call, and everything
    // rolls back when endTransaction runs.
    __db.beginTransaction();
    try {
      List<ListB> _result = super.updateListB(listBS);
      __db.setTransactionSuccessful();
      // The result from super is returned after the transaction is marked successful. The commit
      // itself happens in the finally block just before the method returns.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteListB(final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared prepared statement. It is bound before the transaction starts, but it only
    // executes inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListB.acquire();
    int _argIndex = 1;
    // Only one parameter exists, so the id always goes to index 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is dropped.
      // Deleting an id that is not in the table therefore completes without error and changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally after endTransaction, so the shared statement goes back to
      // Room even when the delete throws. Skipping it would leave the statement held and keep
      // later deletes from reusing it.
      __preparedStmtOfDeleteListB.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ListB>> getListBbyIdBoard(final int boardId) {
    // Rows come back in ascending orderId order. Rows with equal orderId have no defined order
    // among themselves.
    final String _sql = "SELECT * FROM ListB WHERE boardId=? order by orderId ";
    // The board id is bound here, at call time, and not at subscription time. A later subscription
    // still queries the board passed to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boardId);
    // Maybe.fromCallable defers the query until subscription, on whatever scheduler the subscriber
    // uses, and reruns it on each subscription. The callable always returns a list, possibly
    // empty, so this Maybe emits one value and does not complete empty.
    return Maybe.fromCallable(new Callable<List<ListB>>() {
      @Override
      public List<ListB> call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal, so the
        // cursor is read directly from the query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once, before the loop. getColumnIndexOrThrow throws
          // if the table lacks a column, which fails the Maybe with an error instead of producing
          // partial objects.
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnarchivedTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unarchived_tasks_count");
          final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfNumberTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberTask");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          // The list is sized to the row count up front. A board with no lists yields an empty
          // list, not null.
          final List<ListB> _result = new ArrayList<ListB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListB _item;
            _item = new ListB();
            final String _tmpColor;
            // Nullable text columns are checked with isNull first so a SQL NULL becomes a Java
            // null; name below gets the same check.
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
            // This reverses the 1-or-0 encoding used by the adapters, so a stored 1 sets archived
            // to true.
            _tmpArchived = _tmp != 0;
            _item.setArchived(_tmpArchived);
            final int _tmpUnarchivedTasksCount;
            // Integer columns are read with getInt and no null check, since the setters take
            // primitives.
            _tmpUnarchivedTasksCount = _cursor.getInt(_cursorIndexOfUnarchivedTasksCount);
            _item.setUnarchivedTasksCount(_tmpUnarchivedTasksCount);
            final int _tmpOderId;
            _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
            _item.setOrderId(_tmpOderId);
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
          // The cursor is closed in finally whether mapping succeeds or throws. The bound
          // statement is not released here because later subscriptions need it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement has to outlive this method for deferred and repeated subscriptions, so it
        // goes back to Room's pool only when the callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ListB> getListBbyId(final int listId) {
    // Looks up one list by its key. Unlike the board query, this has no ORDER BY.
    final String _sql = "SELECT * FROM ListB WHERE listId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    // The callable returns null when no row matches, and Maybe.fromCallable treats a null result
    // as empty completion. A missing list therefore reaches onComplete without a value, not
    // onError.
    return Maybe.fromCallable(new Callable<ListB>() {
      @Override
      public ListB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnarchivedTasksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unarchived_tasks_count");
          final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfNumberTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberTask");
          final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
          final ListB _result;
          // Only the first row is read. If several rows ever shared the listId, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new ListB();
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp != 0;
            _result.setArchived(_tmpArchived);
            final int _tmpUnarchivedTasksCount;
            _tmpUnarchivedTasksCount = _cursor.getInt(_cursorIndexOfUnarchivedTasksCount);
            _result.setUnarchivedTasksCount(_tmpUnarchivedTasksCount);
            final int _tmpOderId;
            _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
            _result.setOrderId(_tmpOderId);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            _result.setListId(_tmpListId);
            final int _tmpNumberTask;
            _tmpNumberTask = _cursor.getInt(_cursorIndexOfNumberTask);
            _result.setNumberTask(_tmpNumberTask);
            final int _tmpBoardId;
            _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId);
            _result.setBoardId(_tmpBoardId);
          } else {
            // No row maps to null, which becomes the empty Maybe case described above.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as the board query: the acquired statement is kept until the callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<Task> getTaskByIdListB(final int listBId) {
    // Runs synchronously on the calling thread with no ORDER BY, so tasks come back in whatever
    // order SQLite yields for the listId filter.
    final String _sql = "SELECT * FROM Task WHERE listId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listBId);
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
      final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      // Task's own columns are looked up first. The five task_ columns from task_boardId on belong
      // to the Category object stored in the same row.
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
      // The _1 suffix marks the Category copy of a field name that the Task also has, such as
      // boardId, color and name. Each set is read from its own prefixed column, so the two never
      // mix.
      final int _cursorIndexOfBoardId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_boardId");
      final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_categoryId");
      final int _cursorIndexOfColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_color");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfOderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "task_oderId");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        Category _tmpCategory;
        // A Category is built only when at least one of its five prefixed columns is non-null. A
        // task row whose task_ columns are all NULL gets a null category. A row with only
        // task_name set still gets a Category, with the other int fields taken from getInt.
        if (!(_cursor.isNull(_cursorIndexOfBoardId_1) && _cursor.isNull(_cursorIndexOfCategoryId_1) && _cursor.isNull(_cursorIndexOfColor_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOderId_1))) {
          _tmpCategory = new Category();
          final int _tmpBoardId;
          _tmpBoardId = _cursor.getInt(_cursorIndexOfBoardId_1);
          _tmpCategory.setBoardId(_tmpBoardId);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId_1);
          _tmpCategory.setCategoryId(_tmpCategoryId);
          final String _tmpColor_1;
          if (_cursor.isNull(_cursorIndexOfColor_1)) {
            _tmpColor_1 = null;
          } else {
            _tmpColor_1 = _cursor.getString(_cursorIndexOfColor_1);
          }
          _tmpCategory.setColor(_tmpColor_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpCategory.setName(_tmpName);
          final int _tmpOderId;
          // The Category setter is setOderId, reading the task_oderId column. The Task's own
          // orderId column is read separately below.
          _tmpOderId = _cursor.getInt(_cursorIndexOfOderId_1);
          _tmpCategory.setOderId(_tmpOderId);
        } else {
          _tmpCategory = null;
        }
        _item = new Task();
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          // description is assigned straight to the Task field instead of through a setter, with
          // the same null-to-null rule as the other text columns.
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _item.setDeadline(_tmpDeadline);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTaskNumber;
        _tmpTaskNumber = _cursor.getInt(_cursorIndexOfTaskNumber);
        _item.setTaskNumber(_tmpTaskNumber);
        final int _tmpOderId_1;
        // The Task's orderId comes from the unprefixed orderId column, not task_oderId, which went
        // to the Category above.
        _tmpOderId_1 = _cursor.getInt(_cursorIndexOfOderId);
        _item.setOrderId(_tmpOderId_1);
        final int _tmpListId;
        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        _item.setListId(_tmpListId);
        final int _tmpAttachmentsCount;
        _tmpAttachmentsCount = _cursor.getInt(_cursorIndexOfAttachmentsCount);
        _item.setAttachmentsCount(_tmpAttachmentsCount);
        final int _tmpBoardId_1;
        _tmpBoardId_1 = _cursor.getInt(_cursorIndexOfBoardId);
        _item.setBoardId(_tmpBoardId_1);
        final boolean _tmpWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWatched);
        // watched, unread and archived are stored as integers and read back with != 0, matching
        // how booleans are bound elsewhere in this file.
        _tmpWatched = _tmp != 0;
        _item.setWatched(_tmpWatched);
        final String _tmpListName;
        if (_cursor.isNull(_cursorIndexOfListName)) {
          _tmpListName = null;
        } else {
          _tmpListName = _cursor.getString(_cursorIndexOfListName);
        }
        _item.setListName(_tmpListName);
        final String _tmpColor_2;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor_2 = null;
        } else {
          _tmpColor_2 = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor_2);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpCategoryId_1;
        // categoryId here is the Task's own column. The embedded Category's id came from
        // task_categoryId, and the two values are read independently.
        _tmpCategoryId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId_1);
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        _item.setCommentsCount(_tmpCommentsCount);
        final int _tmpTaskCount;
        _tmpTaskCount = _cursor.getInt(_cursorIndexOfTaskCount);
        _item.setTaskCount(_tmpTaskCount);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBoardTitle;
        if (_cursor.isNull(_cursorIndexOfBoardTitle)) {
          _tmpBoardTitle = null;
        } else {
          _tmpBoardTitle = _cursor.getString(_cursorIndexOfBoardTitle);
        }
        _item.setBoardTitle(_tmpBoardTitle);
        final String _tmpDeadlineTime;
        if (_cursor.isNull(_cursorIndexOfDeadlineTime)) {
          _tmpDeadlineTime = null;
        } else {
          _tmpDeadlineTime = _cursor.getString(_cursorIndexOfDeadlineTime);
        }
        _item.setDeadlineTime(_tmpDeadlineTime);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        _item.setStartDateTime(_tmpStartDateTime);
        final String _tmpBoardAvatar;
        if (_cursor.isNull(_cursorIndexOfBoardAvatar)) {
          _tmpBoardAvatar = null;
        } else {
          _tmpBoardAvatar = _cursor.getString(_cursorIndexOfBoardAvatar);
        }
        _item.setBoardAvatar(_tmpBoardAvatar);
        final String _tmpBoardColor;
        if (_cursor.isNull(_cursorIndexOfBoardColor)) {
          _tmpBoardColor = null;
        } else {
          _tmpBoardColor = _cursor.getString(_cursorIndexOfBoardColor);
        }
        _item.setBoardColor(_tmpBoardColor);
        final String _tmpListColor;
        if (_cursor.isNull(_cursorIndexOfListColor)) {
          _tmpListColor = null;
        } else {
          _tmpListColor = _cursor.getString(_cursorIndexOfListColor);
        }
        _item.setListColor(_tmpListColor);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpNewListId;
        _tmpNewListId = _cursor.getInt(_cursorIndexOfNewListId);
        _item.setNewListId(_tmpNewListId);
        final int _tmpNumberDaysCreated;
        _tmpNumberDaysCreated = _cursor.getInt(_cursorIndexOfNumberDaysCreated);
        _item.setNumberDaysCreated(_tmpNumberDaysCreated);
        final boolean _tmpUnread;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnread);
        _tmpUnread = _tmp_1 != 0;
        _item.setUnread(_tmpUnread);
        final String _tmpTimeStartFormat;
        if (_cursor.isNull(_cursorIndexOfTimeStartFormat)) {
          _tmpTimeStartFormat = null;
        } else {
          _tmpTimeStartFormat = _cursor.getString(_cursorIndexOfTimeStartFormat);
        }
        _item.setTimeStartFormat(_tmpTimeStartFormat);
        final String _tmpTimeDuedateFormat;
        if (_cursor.isNull(_cursorIndexOfTimeDuedateFormat)) {
          _tmpTimeDuedateFormat = null;
        } else {
          _tmpTimeDuedateFormat = _cursor.getString(_cursorIndexOfTimeDuedateFormat);
        }
        _item.setTimeDuedateFormat(_tmpTimeDuedateFormat);
        final int _tmpColumn;
        _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final int _tmpRow;
        _tmpRow = _cursor.getInt(_cursorIndexOfRow);
        _item.setRow(_tmpRow);
        final boolean _tmpArchived;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
        _tmpArchived = _tmp_2 != 0;
        _item.setArchived(_tmpArchived);
        // The Category, or null, is attached only after every Task column has been copied.
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      // A list with no tasks returns an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      // Because this read is synchronous, the statement is released in finally as soon as the
      // cursor closes, unlike the Maybe reads, which keep theirs.
      _statement.release();
    }
  }

  @Override
  public List<AssignUser> getAssignUserByTaskId(final int taskId) {
    // Runs synchronously and returns every AssignUser row for one task, in no set order.
    final String _sql = "SELECT * FROM AssignUser WHERE taskId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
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
      // Several columns use snake_case names such as is_invitation and private_account while their
      // setters use camelCase. The mapping is fixed by these name lookups.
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
      final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "default_notification_time");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_time");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
      final int _cursorIndexOfNumberBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "number_boards");
      final int _cursorIndexOfNumberUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "number_users");
      final int _cursorIndexOfNumberTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_tasks");
      final int _cursorIndexOfNumberMbStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "number_mb_storage");
      final int _cursorIndexOfUnconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmed_email");
      final int _cursorIndexOfNeedSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedSetup");
      final int _cursorIndexOfFreezed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreezed");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // The user_ columns feed the embedded Avatar, and the _user columns below feed the embedded
      // PlanInfo. The numbered suffixes keep their id fields apart from the AssignUser id.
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
      final List<AssignUser> _result = new ArrayList<AssignUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssignUser _item;
        Avatar _tmpAvatar;
        // An Avatar is built when any of its three columns is non-null. When all three are NULL
        // the user has no avatar object at all.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfOrigin) && _cursor.isNull(_cursorIndexOfCellphone))) {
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
        PlanInfo _tmpPlanInfo;
        // A PlanInfo is built when any of its eight _user columns is non-null; all NULL leaves
        // planInfo null.
        if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfBoards) && _cursor.isNull(_cursorIndexOfUsers) && _cursor.isNull(_cursorIndexOfTasks) && _cursor.isNull(_cursorIndexOfStorage) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfFileUpload) && _cursor.isNull(_cursorIndexOfUsage))) {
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
          // storage and usage are read as float and fileUpload as long, while the other plan
          // counts are int. Each getter must match the type the PlanInfo setter takes.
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
        final boolean _tmpIsInvitation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInvitation);
        _tmpIsInvitation = _tmp_1 != 0;
        _item.setInvitation(_tmpIsInvitation);
        final int _tmpId_2;
        // The unprefixed id column fills the AssignUser's own id, separate from the Avatar and
        // PlanInfo ids read above.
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
        // number_mb_storage is read as a float, so fractional megabyte values are kept.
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
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeedSetup);
        _tmpIsNeedSetup = _tmp_5 != 0;
        _item.setNeedSetup(_tmpIsNeedSetup);
        final boolean _tmpIsFreezed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFreezed);
        _tmpIsFreezed = _tmp_6 != 0;
        _item.setFreezed(_tmpIsFreezed);
        final boolean _tmpChecked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_7 != 0;
        _item.setChecked(_tmpChecked);
        // The embedded objects, either of which may be null, are attached after all plain columns
        // are set.
        _item.setAvatar(_tmpAvatar);
        _item.setPlanInfo(_tmpPlanInfo);
        _result.add(_item);
      }
      // A task with no assigned users yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      // The cursor and statement are both released here, so this method holds no database
      // resources after it returns or throws.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column in this DAO maps directly to a string, number or
   * boolean, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
