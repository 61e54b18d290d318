/*
 * Maps Category objects to five-column rows and back. The three write statements are compiled once
 * in the constructor, while the two read queries are built on each call. Writes run synchronously
 * on the caller's thread, each inside its own transaction. Reads are wrapped in RxJava Maybe
 * sources that touch the database only when subscribed, and both reads build their objects through
 * the same row reader.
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

import com.telrorex.renewal.data.entity.Category;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CategoryDAO over the "Category" table. Inserts replace a row with the
 * same categoryId; the lookups complete empty (single category) or emit an empty list when
 * nothing matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDAO_Impl implements CategoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  // Shared delete statement: acquire hands out a reusable compiled statement, and release must
  // follow each use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  // Every statement is built once here and reused for the life of this DAO.
  public CategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes the conflicting row before inserting, so saving a category whose
        // categoryId already exists overwrites all five columns rather than merging with the
        // stored values.
        return "INSERT OR REPLACE INTO `Category` (`boardId`,`categoryId`,`color`,`name`,`oderId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders are 1-based and follow the column list order. The two nullable strings bind
        // NULL explicitly because bindString rejects a null value.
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
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Matches on categoryId; an unknown id updates nothing.
        return "UPDATE OR REPLACE `Category` SET `boardId` = ?,`categoryId` = ?,`color` = ?,`name` = ?,`oderId` = ? WHERE `categoryId` = ?";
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
        // The sixth placeholder is the WHERE key, bound from the same categoryId as column 2, so
        // the row is matched by its own id and keeps that id after the update.
        stmt.bindLong(6, value.getCategoryId());
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Category WHERE categoryId = ?";
      }
    };
  }

  @Override
  public void insert(final Category category) {
    // Rejects use inside a coroutine-based Room transaction. beginTransaction then rejects the
    // main thread, because the builder in AppDatabase does not allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // earlier ones. An empty list writes nothing.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for one entity; a category whose id has no row changes nothing and
      // raises no error.
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final int categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    // The id is bound before the transaction starts. The statement goes back to the shared slot in
    // finally, after the transaction ends, even when the delete throws; a missing id deletes zero
    // rows.
    _stmt.bindLong(1, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public Maybe<Category> getCategoryById(final int categoryId) {
    final String _sql = "SELECT * FROM Category WHERE categoryId = ?";
    // The pooled query is taken and bound now, at call time, but it runs only when the returned
    // Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    // fromCallable runs call on every subscription, on the subscriber's thread, so subscribing
    // twice queries twice.
    return Maybe.fromCallable(new Callable<Category>() {
      @Override
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If several rows share the id, only the first one the cursor yields is returned.
          return _cursor.moveToFirst() ? __readCategory(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, not after
        // each run, because every later subscription needs its bound argument again.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Category>> getCategoriesByIdBoard(final int boardId) {
    final String _sql = "SELECT * FROM Category WHERE boardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, boardId);
    return Maybe.fromCallable(new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity comes from the row count, so adding the rows never resizes the list.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readCategory(_cursor));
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

  // Reads the cursor's current row.
  private Category __readCategory(final Cursor _cursor) {
    // Column indexes are looked up by name for each row read; a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "oderId");
    final Category _entity = new Category();
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    _entity.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
    // Strings are checked with isNull first, so a NULL column comes back as null.
    _entity.setColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.setOderId(_cursor.getInt(_cursorIndexOfOderId));
    return _entity;
  }

  // No type converter has to be supplied through the builder; DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
