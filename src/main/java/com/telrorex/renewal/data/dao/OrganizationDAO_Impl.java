/*
 * Reads and writes Organization rows through Room: the constructor builds three reusable SQL
 * statements (insert-or-replace, update-by-id and delete-by-id), and each write method runs one of
 * them inside its own begin/success/end transaction. The transaction commits only when
 * setTransactionSuccessful runs before endTransaction, so any exception rolls the write back.
 * getAllOrganization builds its query up front but runs it only when the returned Maybe is
 * subscribed, mapping each cursor row onto a new Organization.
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

import com.telrorex.renewal.data.entity.Organization;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrganizationDAO_Impl implements OrganizationDAO {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Organization> __insertionAdapterOfOrganization;

  private final EntityDeletionOrUpdateAdapter<Organization> __updateAdapterOfOrganization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrganizationById;

  public OrganizationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganization = new EntityInsertionAdapter<Organization>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert act as an upsert: a row whose id already exists is deleted and
        // written again with the new values.
        return "INSERT OR REPLACE INTO `Organization` (`id`,`name`,`role`,`enterprise_trial_status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Organization value) {
        // Bind indices are 1-based and follow the column order in the query above. The id is
        // always bound, while each nullable string goes through bindNull, because bindString does
        // not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        if (value.getEnterpriseTrialStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseTrialStatus());
        }
      }
    };
    this.__updateAdapterOfOrganization = new EntityDeletionOrUpdateAdapter<Organization>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites id with the same value the WHERE clause matches, so the primary
        // key stays the same; if no row has that id, nothing changes.
        return "UPDATE OR REPLACE `Organization` SET `id` = ?,`name` = ?,`role` = ?,`enterprise_trial_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Organization value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        if (value.getEnterpriseTrialStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseTrialStatus());
        }
        // The fifth placeholder is the WHERE id; for an organization with id 7, both ?1 and ?5 are
        // bound to 7.
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled statement shared across calls; acquire and release must be paired so that later
    // calls can reuse it.
    this.__preparedStmtOfDeleteOrganizationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Organization Where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Organization organization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganization.insert(organization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Organization> organizationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row leaves none of them
      // written.
      __insertionAdapterOfOrganization.insert(organizationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Organization organization) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is returned by handle but discarded here.
      __updateAdapterOfOrganization.handle(organization);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrganizationById(final int orgnizationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in the
    // finally block after endTransaction even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrganizationById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orgnizationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrganizationById.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Organization>> getAllOrganization() {
    final String _sql = "SELECT * FROM Organization";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs once for every subscription, on whatever thread subscribes; an empty table
    // gives an empty list, not an empty Maybe.
    return Maybe.fromCallable(new Callable<List<Organization>>() {
      @Override
      public List<Organization> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and the lookup throws if a
          // column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfEnterpriseTrialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_trial_status");
          // The list is sized to the row count to avoid regrowth.
          final List<Organization> _result = new ArrayList<Organization>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Organization _item;
            _item = new Organization();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _item.setRole(_tmpRole);
            final String _tmpEnterpriseTrialStatus;
            if (_cursor.isNull(_cursorIndexOfEnterpriseTrialStatus)) {
              _tmpEnterpriseTrialStatus = null;
            } else {
              _tmpEnterpriseTrialStatus = _cursor.getString(_cursorIndexOfEnterpriseTrialStatus);
            }
            _item.setEnterpriseTrialStatus(_tmpEnterpriseTrialStatus);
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
   * The entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
