/*
 * Holds the Room schema steps that upgrade the local SQLite database one version at a time, from
 * version 2 to version 15. Each Migration object covers one adjacent pair of versions and runs
 * plain SQL against the open database, mostly adding columns and in two steps creating tables;
 * Room chains them by version, so a device on version 9 runs 9→10 through 14→15 in turn. Columns
 * added as NOT NULL carry a default of 0, which SQLite requires for such a column and which
 * existing rows receive. Only the last step checks the current schema first, through the private
 * column probe.
 */
package com.telrorex.renewal.data;

import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrations {

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Task ADD COLUMN archived INTEGER DEFAULT 0 NOT NULL");
        }
    };
    /**
     * Both new ListB columns start at 0 for every existing row; the count is not recomputed from
     * the Task table here, so it stays 0 until something else writes it.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ListB ADD COLUMN archived INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE ListB ADD COLUMN unarchived_tasks_count INTEGER DEFAULT 0 NOT NULL");
        }
    };
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Member ADD COLUMN is_invitation INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AssignUser ADD COLUMN is_invitation INTEGER DEFAULT 0 NOT NULL");
        }
    };
    /**
     * organization_role is nullable TEXT with no default, so existing Boards rows hold NULL in it.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Boards ADD COLUMN organization_role TEXT");
        }
    };
    /**
     * Existing boards get organizationId 0, and the new Organization table starts empty; id is its
     * primary key, so each organization id can appear only once.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Boards ADD COLUMN organizationId INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("CREATE TABLE Organization " +
                    "(id INTEGER PRIMARY KEY NOT NULL, " +
                    "name TEXT)");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Organization ADD COLUMN role TEXT");
            database.execSQL("ALTER TABLE AssignUser ADD COLUMN listId INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * Unlike the earlier steps, these integer columns have a default but no NOT NULL, so existing
     * rows get 0 for the integer columns and NULL for the text ones, and later writes may store
     * NULL.
     */
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentsmallAvatar TEXT");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentfullName TEXT");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentaccepted INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentis_invitation INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentupdatedTime TEXT");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentmyUser TEXT");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentboardId INTEGER DEFAULT 0");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Attachment ADD COLUMN boardId INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE Attachment ADD COLUMN taskName TEXT");
            database.execSQL("ALTER TABLE Attachment ADD COLUMN taskNumber TEXT");
        }
    };

    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The column must exist before the UPDATE that names it; rows whose content is NULL
            // keep NULL in the new column.
            database.execSQL("ALTER TABLE Comment ADD COLUMN content_with_username TEXT");

            // Fill the new column with the existing content
            database.execSQL("UPDATE Comment SET content_with_username = content");
        }
    };

    /**
     * Three tables get a NOT NULL flag defaulting to 0, while LoginCredentials and Comment get a
     * plain nullable INTEGER, so their existing rows hold NULL rather than 0.
     */
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE User ADD COLUMN unsurveyed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE Member ADD COLUMN unsurveyed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AssignUser ADD COLUMN unsurveyed INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE LoginCredentials ADD COLUMN unsurveyed INTEGER");
            database.execSQL("ALTER TABLE Comment ADD COLUMN _commentunsurveyed INTEGER");
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Boards ADD COLUMN is_favorite INTEGER DEFAULT 0 NOT NULL");
        }
    };

    /**
     * mentionUserId is the primary key, so the table holds at most one row per mentioned user id
     * across all tasks and comments; id is a separate non-key column defaulting to 0.
     */
    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE UserMention " +
                    "(mentionUserId INTEGER PRIMARY KEY NOT NULL," +
                    "taskId INTEGER DEFAULT 0 NOT NULL," +
                    "commentId INTEGER DEFAULT 0 NOT NULL," +
                    "boardId INTEGER DEFAULT 0 NOT NULL," +
                    "fullName TEXT," +
                    "id INTEGER DEFAULT 0 NOT NULL," +
                    "name TEXT," +
                    "username TEXT," +
                    "email TEXT)");
        }
    };

    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // SQLite rejects ADD COLUMN for a name that already exists and the migration would
            // throw, so the step returns early when the probe finds the column and otherwise falls
            // through to the ALTER.
            if(isColumnExist(database, "Organization", "enterprise_trial_status")) return;

            database.execSQL("ALTER TABLE Organization ADD COLUMN enterprise_trial_status TEXT");
        }
    };

    /**
     * Probes for a column by preparing a SELECT of it with LIMIT 0, which reads no rows; SQLite
     * reports an unknown column or table as an error, so a thrown exception yields false and a
     * normal return yields true. Any other failure also yields false.
     */
    private static boolean isColumnExist(final SupportSQLiteDatabase database, final String tableName, final String columnName ) {
        try {
            database.query("SELECT " + columnName + " FROM " + tableName + " LIMIT 0", null);
            return true;
        } catch (Exception e ) {
            // The failure is logged at debug level and swallowed, so the caller goes on to add the
            // column.
            Log.d("Migration", e.getMessage() + e.getCause()) ;
            return false;
        }
    }

}
