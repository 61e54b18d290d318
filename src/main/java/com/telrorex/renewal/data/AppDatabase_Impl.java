/*
 * Implements the app's Room database on SQLite. It creates, drops, checks and empties nineteen
 * tables and hands out one lazily built DAO per accessor. createOpenHelper plugs an anonymous
 * RoomOpenHelper.Delegate into the SQLite helper factory from the builder. RoomOpenHelper then
 * calls createAllTables and onCreate for a new file, dropAllTables on a destructive migration, and
 * onValidateSchema to compare the live schema with the expected one. onOpen runs on every open; it
 * turns foreign keys on and starts invalidation tracking. The same table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five together.
 */
package com.telrorex.renewal.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrorex.renewal.data.dao.AssignUserDAO;
import com.telrorex.renewal.data.dao.AssignUserDAO_Impl;
import com.telrorex.renewal.data.dao.BoardDao;
import com.telrorex.renewal.data.dao.BoardDao_Impl;
import com.telrorex.renewal.data.dao.CategoryDAO;
import com.telrorex.renewal.data.dao.CategoryDAO_Impl;
import com.telrorex.renewal.data.dao.CheckListDAO;
import com.telrorex.renewal.data.dao.CheckListDAO_Impl;
import com.telrorex.renewal.data.dao.CredentialDao;
import com.telrorex.renewal.data.dao.CredentialDao_Impl;
import com.telrorex.renewal.data.dao.ListBDAO;
import com.telrorex.renewal.data.dao.ListBDAO_Impl;
import com.telrorex.renewal.data.dao.MemberDAO;
import com.telrorex.renewal.data.dao.MemberDAO_Impl;
import com.telrorex.renewal.data.dao.NotificationBellDao;
import com.telrorex.renewal.data.dao.NotificationBellDao_Impl;
import com.telrorex.renewal.data.dao.OrganizationDAO;
import com.telrorex.renewal.data.dao.OrganizationDAO_Impl;
import com.telrorex.renewal.data.dao.TaskCommentDAO;
import com.telrorex.renewal.data.dao.TaskCommentDAO_Impl;
import com.telrorex.renewal.data.dao.TaskDAO;
import com.telrorex.renewal.data.dao.TaskDAO_Impl;
import com.telrorex.renewal.data.dao.UserDao;
import com.telrorex.renewal.data.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase and implements its DAO accessors at the bottom of the class. Each DAO is
 * built on first request and then shared by every caller of this database instance. The annotation
 * silences unchecked and deprecation warnings for the whole class. Everything above the accessors
 * decides how the SQLite file is created, checked, opened and cleared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile matters for the lazy accessors: a DAO written inside the synchronized block must be
  // seen fully built by threads that read the field without taking the lock. The field is null
  // until userDao() is first called and is never reset afterwards.
  private volatile UserDao _userDao;

  // Filled by credentialDao() on first use; like the other DAO fields it is published through a
  // volatile write, so the unlocked fast-path read is never given a half-built object.
  private volatile CredentialDao _credentialDao;

  // Cached OrganizationDAO, built once inside the lock in organizationDAO() and read without
  // locking afterwards.
  private volatile OrganizationDAO _organizationDAO;

  // Cached BoardDao; null only until boardDao() runs for the first time on this database instance.
  private volatile BoardDao _boardDao;

  private volatile ListBDAO _listBDAO;

  // Cached TaskDAO; the Task table it serves sits in the middle of the cascade chain from Boards
  // down to Comment and Attachment.
  private volatile TaskDAO _taskDAO;

  private volatile MemberDAO _memberDAO;

  private volatile TaskCommentDAO _taskCommentDAO;

  private volatile CategoryDAO _categoryDAO;

  private volatile AssignUserDAO _assignUserDAO;

  private volatile CheckListDAO _checkListDAO;

  // Last of the twelve cached DAOs, one per accessor below, all following the same volatile,
  // lock-on-first-use rule.
  private volatile NotificationBellDao _notificationBellDao;

  // RoomDatabase calls this during initialisation with the builder's configuration. The returned
  // helper owns the SQLite file, and the callback built here decides what happens when that file
  // is new, outdated or simply being opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps the delegate below. The 15 given to Delegate is the schema version,
    // which it compares with the file's stored version to choose between create, migrate and plain
    // open. The two hash strings at the end of this call are the expected and the legacy identity
    // hash, which it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs only for a file without tables, or right after dropAllTables during a destructive
      // migration. IF NOT EXISTS on every statement keeps a repeated run from failing on tables
      // that already exist. Every statement here must stay in step with the matching block in
      // onValidateSchema.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // User is keyed by the server id with no AUTOINCREMENT, so a second row with the same id
        // conflicts instead of getting a fresh key. The columns from user_id to _userusage carry
        // no NOT NULL and may come back as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `email` TEXT, `private_account` INTEGER NOT NULL, `language` TEXT, `confirmed_email` INTEGER NOT NULL, `status` TEXT, `authentication_token` TEXT, `privacy` TEXT, `unsurveyed` INTEGER NOT NULL, `default_notification_time` TEXT, `reminder_time` INTEGER NOT NULL, `plan` TEXT, `plan_name` TEXT, `number_boards` INTEGER NOT NULL, `number_users` INTEGER NOT NULL, `number_tasks` INTEGER NOT NULL, `number_mb_storage` REAL NOT NULL, `unconfirmed_email` TEXT, `isNeedSetup` INTEGER NOT NULL, `isFreezed` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `user_id` INTEGER, `user_origin` TEXT, `user_cellphone` TEXT, `_userid` INTEGER, `_userboards` INTEGER, `_userusers` INTEGER, `_usertasks` INTEGER, `_userstorage` REAL, `_userprice` INTEGER, `_userfileUpload` INTEGER, `_userusage` REAL, PRIMARY KEY(`id`))");
        // avatar ids come from SQLite: AUTOINCREMENT gives ever-growing ids and does not reuse ids
        // freed by deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `avatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT, `cellphone` TEXT)");
        // LoginCredentials uses User's column names, but every column except credential_id is
        // nullable. Its key is a local AUTOINCREMENT credential_id, so several rows can carry the
        // same user id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginCredentials` (`credential_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `username` TEXT, `email` TEXT, `private_account` INTEGER, `language` TEXT, `confirmed_email` INTEGER, `status` TEXT, `authentication_token` TEXT, `privacy` TEXT, `unsurveyed` INTEGER, `default_notification_time` TEXT, `reminder_time` INTEGER, `plan` TEXT, `plan_name` TEXT, `number_boards` INTEGER, `number_users` INTEGER, `number_tasks` INTEGER, `number_mb_storage` REAL, `unconfirmed_email` TEXT, `isNeedSetup` INTEGER, `isFreezed` INTEGER, `checked` INTEGER, `user_id` INTEGER, `user_origin` TEXT, `user_cellphone` TEXT, `_userid` INTEGER, `_userboards` INTEGER, `_userusers` INTEGER, `_usertasks` INTEGER, `_userstorage` REAL, `_userprice` INTEGER, `_userfileUpload` INTEGER, `_userusage` REAL)");
        // Keyed by timestamp alone: two rows with the same timestamp cannot coexist, whatever
        // their server, channel or signature values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketInfo` (`server` TEXT, `timestamp` INTEGER NOT NULL, `channel` TEXT, `signature` TEXT, PRIMARY KEY(`timestamp`))");
        // order is an SQL keyword, one reason every name is wrapped in backticks. id is the only
        // key. The NOT NULL integer columns such as board_id, list_id, member_id, task_id and
        // unread must hold a value on every insert because none has a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationBell` (`order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `a_user` TEXT, `action` TEXT, `avatar_url` TEXT, `board_id` INTEGER NOT NULL, `board_name` TEXT, `checklist_name` TEXT, `content` TEXT, `created_at` TEXT, `full_name` TEXT, `item_name` TEXT, `list_id` INTEGER NOT NULL, `list_new_name` TEXT, `list_old_id` INTEGER NOT NULL, `list_old_name` TEXT, `member_full_name` TEXT, `member_id` INTEGER NOT NULL, `member_username` TEXT, `n_users` TEXT, `subtask_name` TEXT, `subtask_number` TEXT, `task_id` INTEGER NOT NULL, `username` TEXT, `task_new_name` TEXT, `task_number` INTEGER NOT NULL, `task_old_name` TEXT, `update_at` TEXT, `user_id` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `is_premium_board` INTEGER NOT NULL, `html_content` TEXT, PRIMARY KEY(`id`))");
        // Boards is the root of the foreign key tree: ListB, Category and Member rows point at
        // Boards.id. With foreign keys on, a board must exist before any list, category or member
        // that names it is inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Boards` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `created_at` TEXT, `updated_at` TEXT, `order` INTEGER NOT NULL, `number_task_due_today` INTEGER NOT NULL, `avatar_url` TEXT, `is_owner` INTEGER NOT NULL, `color` TEXT, `member_role` TEXT, `organization_role` TEXT, `unread` INTEGER NOT NULL, `state` TEXT, `user_id` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListB` (`color` TEXT, `name` TEXT, `archived` INTEGER NOT NULL, `unarchived_tasks_count` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `numberTask` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, PRIMARY KEY(`listId`), FOREIGN KEY(`boardId`) REFERENCES `Boards`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Tasks hang from ListB through listId; boardId here is a plain column. Deleting board 7
        // removes its lists, which removes their tasks, which in turn removes those tasks'
        // Checklist, Comment and AssignUser rows. column and row are quoted because they are SQL
        // keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`name` TEXT, `description` TEXT, `deadline` TEXT, `taskId` INTEGER NOT NULL, `taskNumber` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `attachmentsCount` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `listName` TEXT, `color` TEXT, `userId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `taskCount` INTEGER NOT NULL, `startDate` TEXT, `boardTitle` TEXT, `deadlineTime` TEXT, `startDateTime` TEXT, `boardAvatar` TEXT, `boardColor` TEXT, `listColor` TEXT, `categoryName` TEXT, `newListId` INTEGER NOT NULL, `numberDaysCreated` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `timeStartFormat` TEXT, `timeDuedateFormat` TEXT, `column` INTEGER NOT NULL, `row` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `task_boardId` INTEGER, `task_categoryId` INTEGER, `task_color` TEXT, `task_name` TEXT, `task_oderId` INTEGER, PRIMARY KEY(`taskId`), FOREIGN KEY(`listId`) REFERENCES `ListB`(`listId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Category references Boards just as ListB does. Task.categoryId has no foreign key, so
        // deleting a category leaves tasks holding its old id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`boardId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `color` TEXT, `name` TEXT, `oderId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`), FOREIGN KEY(`boardId`) REFERENCES `Boards`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Attachment is tied to Comment through commentId, which is NOT NULL. With foreign keys
        // on, an attachment whose commentId matches no Comment row is rejected, and deleting a
        // comment deletes its attachments. taskId and boardId here carry no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attachment` (`owner` TEXT, `commentId` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `taskName` TEXT, `taskNumber` TEXT, `attachmentId` INTEGER NOT NULL, `dataContentType` TEXT, `dataFileName` TEXT, `fileName` TEXT, `dataFileSize` INTEGER NOT NULL, `dataUpdateAt` TEXT, `isCover` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `tmpUrl` TEXT, `data` TEXT, `originalUrl` TEXT, `largeImageUrl` TEXT, `smallImage` TEXT, `createdAt` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`attachmentId`), FOREIGN KEY(`commentId`) REFERENCES `Comment`(`commentId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Checklist rows go away with their task through the cascade. createAt and updatedAt are
        // nullable INTEGER columns, while percentage and the three count columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Checklist` (`createAt` INTEGER, `checkListId` INTEGER NOT NULL, `percentage` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `title` TEXT, `updatedAt` INTEGER, `itemCount` INTEGER NOT NULL, `totalItemsCount` INTEGER NOT NULL, `completeItemCount` INTEGER NOT NULL, PRIMARY KEY(`checkListId`), FOREIGN KEY(`taskId`) REFERENCES `Task`(`taskId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // ChecklistItem declares no foreign key. Neither deleting a Checklist nor the task cascade
        // removes its items, so any code that deletes checklists must delete the matching items
        // itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChecklistItem` (`taskId` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, `content` TEXT, `createdAt` INTEGER, `checklistItemId` INTEGER NOT NULL, `updatedAt` INTEGER, `startDate` TEXT, `startDateTime` TEXT, `deadLine` TEXT, `deadLineTime` TEXT, `utcOffset` TEXT, `status` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `timeStartFormat` TEXT, `timeDuedateFormat` TEXT, PRIMARY KEY(`checklistItemId`))");
        // Member is keyed by the pair (boardId, id): the same user on two boards is two rows,
        // while the same user added twice to one board collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`boardId` INTEGER NOT NULL, `smallAvatar` TEXT, `fullName` TEXT, `accepted` INTEGER NOT NULL, `updatedTime` TEXT, `myUser` TEXT, `is_invitation` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `email` TEXT, `private_account` INTEGER NOT NULL, `language` TEXT, `confirmed_email` INTEGER NOT NULL, `status` TEXT, `authentication_token` TEXT, `privacy` TEXT, `unsurveyed` INTEGER NOT NULL, `default_notification_time` TEXT, `reminder_time` INTEGER NOT NULL, `plan` TEXT, `plan_name` TEXT, `number_boards` INTEGER NOT NULL, `number_users` INTEGER NOT NULL, `number_tasks` INTEGER NOT NULL, `number_mb_storage` REAL NOT NULL, `unconfirmed_email` TEXT, `isNeedSetup` INTEGER NOT NULL, `isFreezed` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `user_id` INTEGER, `user_origin` TEXT, `user_cellphone` TEXT, `_userid` INTEGER, `_userboards` INTEGER, `_userusers` INTEGER, `_usertasks` INTEGER, `_userstorage` REAL, `_userprice` INTEGER, `_userfileUpload` INTEGER, `_userusage` REAL, PRIMARY KEY(`boardId`, `id`), FOREIGN KEY(`boardId`) REFERENCES `Boards`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // PlanInfo has its own AUTOINCREMENT id and no reference to User, so the schema does not
        // tie a plan row to any account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boards` INTEGER NOT NULL, `users` INTEGER NOT NULL, `tasks` INTEGER NOT NULL, `storage` REAL NOT NULL, `price` INTEGER NOT NULL, `fileUpload` INTEGER NOT NULL, `usage` REAL NOT NULL)");
        // Comment belongs to Task through taskId and is itself the parent of Attachment. That
        // makes Boards, ListB, Task, Comment, Attachment a cascade four steps deep. Every _comment
        // column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`content` TEXT, `content_with_username` TEXT, `taskId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `createAt` TEXT, `updateAt` TEXT, `name` TEXT, `userName` TEXT, `userAvater` TEXT, `userId` INTEGER NOT NULL, `_commentboardId` INTEGER, `_commentsmallAvatar` TEXT, `_commentfullName` TEXT, `_commentaccepted` INTEGER, `_commentupdatedTime` TEXT, `_commentmyUser` TEXT, `_commentis_invitation` INTEGER, `_commentid` INTEGER, `_commentname` TEXT, `_commentusername` TEXT, `_commentemail` TEXT, `_commentprivate_account` INTEGER, `_commentlanguage` TEXT, `_commentconfirmed_email` INTEGER, `_commentstatus` TEXT, `_commentauthentication_token` TEXT, `_commentprivacy` TEXT, `_commentunsurveyed` INTEGER, `_commentdefault_notification_time` TEXT, `_commentreminder_time` INTEGER, `_commentplan` TEXT, `_commentplan_name` TEXT, `_commentnumber_boards` INTEGER, `_commentnumber_users` INTEGER, `_commentnumber_tasks` INTEGER, `_commentnumber_mb_storage` REAL, `_commentunconfirmed_email` TEXT, `_commentisNeedSetup` INTEGER, `_commentisFreezed` INTEGER, `_commentchecked` INTEGER, `_commentuser_id` INTEGER, `_commentuser_origin` TEXT, `_commentuser_cellphone` TEXT, `_comment_userid` INTEGER, `_comment_userboards` INTEGER, `_comment_userusers` INTEGER, `_comment_usertasks` INTEGER, `_comment_userstorage` REAL, `_comment_userprice` INTEGER, `_comment_userfileUpload` INTEGER, `_comment_userusage` REAL, PRIMARY KEY(`commentId`), FOREIGN KEY(`taskId`) REFERENCES `Task`(`taskId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // AssignUser is keyed by (taskId, id), so one user can be assigned to many tasks but only
        // once per task. listId and boardId are stored without constraints and are not updated by
        // any cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssignUser` (`taskId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `smallAvatar` TEXT, `fullName` TEXT, `accepted` INTEGER NOT NULL, `updatedTime` TEXT, `myUser` TEXT, `is_invitation` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `email` TEXT, `private_account` INTEGER NOT NULL, `language` TEXT, `confirmed_email` INTEGER NOT NULL, `status` TEXT, `authentication_token` TEXT, `privacy` TEXT, `unsurveyed` INTEGER NOT NULL, `default_notification_time` TEXT, `reminder_time` INTEGER NOT NULL, `plan` TEXT, `plan_name` TEXT, `number_boards` INTEGER NOT NULL, `number_users` INTEGER NOT NULL, `number_tasks` INTEGER NOT NULL, `number_mb_storage` REAL NOT NULL, `unconfirmed_email` TEXT, `isNeedSetup` INTEGER NOT NULL, `isFreezed` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `user_id` INTEGER, `user_origin` TEXT, `user_cellphone` TEXT, `_userid` INTEGER, `_userboards` INTEGER, `_userusers` INTEGER, `_usertasks` INTEGER, `_userstorage` REAL, `_userprice` INTEGER, `_userfileUpload` INTEGER, `_userusage` REAL, PRIMARY KEY(`taskId`, `id`), FOREIGN KEY(`taskId`) REFERENCES `Task`(`taskId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // TaskUser is keyed by id alone and has no foreign key. Its rows outlive deleted tasks,
        // and a second row with an existing id conflicts even when it names another task or
        // checklist item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskUser` (`checkListItemId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `username` TEXT, `smallAvatar` TEXT, `email` TEXT, `fullName` TEXT, PRIMARY KEY(`id`))");
        // Organization rows are keyed by id. Boards.organizationId is not declared as a reference
        // to this table, so boards may name organizations that are not stored here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Organization` (`id` INTEGER NOT NULL, `name` TEXT, `role` TEXT, `enterprise_trial_status` TEXT, PRIMARY KEY(`id`))");
        // UserMention gets its own AUTOINCREMENT mentionUserId, so the same person id can appear
        // in many mentions. taskId, commentId and boardId are unconstrained numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMention` (`mentionUserId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `boardId` INTEGER NOT NULL, `fullName` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `email` TEXT)");
        // room_master_table holds the schema's identity hash. RoomOpenHelper reads it on later
        // opens and compares it with the hash given to its constructor, to spot a file built from
        // a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row, so running createAllTables
        // again overwrites the row rather than adding one. The string written here must equal the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8aa04168df38c01d0cf6ab9835d54bec')");
      }

      // Used when a destructive migration is allowed and no migration path exists. All user data
      // in the nineteen tables is lost, and RoomOpenHelper then rebuilds the schema through
      // createAllTables.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS tolerates tables missing from an older or half-built file, so the
        // wipe cannot stop on a table that was never created.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `avatar`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginCredentials`");
        _db.execSQL("DROP TABLE IF EXISTS `WebSocketInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationBell`");
        _db.execSQL("DROP TABLE IF EXISTS `Boards`");
        _db.execSQL("DROP TABLE IF EXISTS `ListB`");
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `Checklist`");
        _db.execSQL("DROP TABLE IF EXISTS `ChecklistItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Member`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Comment`");
        _db.execSQL("DROP TABLE IF EXISTS `AssignUser`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Organization`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMention`");
        // Registered callbacks are told only after every drop, so they see an empty database.
        // mCallbacks is null when the builder registered none, hence the guard.
        if (mCallbacks != null) {
          // _size is read once before the loop, so the callback list must not change while it is
          // being walked.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, straight after createAllTables on a new file, giving callbacks a chance to seed
      // rows. An ordinary reopen of an existing file does not reach this method.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step. The order inside matters: callbacks
      // at the end see a connection with foreign keys enforced and change tracking active.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the base class field, so the RoomDatabase instance sees
        // itself as open and works on this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so observers of those tables hear about later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration runs. Dropping the FTS sync triggers first keeps them from
      // firing against tables that a migration is reshaping.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after creation or migration to confirm that the file's real schema equals the
      // expected one, table by table in a fixed order. The first mismatch returns a failed result
      // naming the table and its entity class, with the expected and found descriptions, and
      // RoomOpenHelper refuses the open. Tables after a failing one are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Each Column takes a name, an SQL type, a NOT NULL flag, a position in the primary key (0
        // when outside it), a default value and its origin. The map capacity of 34 equals User's
        // column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(34);
        // id is NOT NULL at key position 1, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("private_account", new TableInfo.Column("private_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("confirmed_email", new TableInfo.Column("confirmed_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authentication_token", new TableInfo.Column("authentication_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("unsurveyed", new TableInfo.Column("unsurveyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("default_notification_time", new TableInfo.Column("default_notification_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number_boards", new TableInfo.Column("number_boards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number_users", new TableInfo.Column("number_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number_tasks", new TableInfo.Column("number_tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number_mb_storage", new TableInfo.Column("number_mb_storage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("unconfirmed_email", new TableInfo.Column("unconfirmed_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isNeedSetup", new TableInfo.Column("isNeedSetup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isFreezed", new TableInfo.Column("isFreezed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From user_id onward the NOT NULL flag is false, matching the CREATE columns that lack
        // NOT NULL. Changing only one side makes every open fail validation.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_origin", new TableInfo.Column("user_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_cellphone", new TableInfo.Column("user_cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userid", new TableInfo.Column("_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userboards", new TableInfo.Column("_userboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userusers", new TableInfo.Column("_userusers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_usertasks", new TableInfo.Column("_usertasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userstorage", new TableInfo.Column("_userstorage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userprice", new TableInfo.Column("_userprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userfileUpload", new TableInfo.Column("_userfileUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("_userusage", new TableInfo.Column("_userusage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean User must have no foreign keys and no indices. An index created on the
        // live table without being listed here also counts as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices, so
        // the check reflects what the file really holds, not what the CREATE string says.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // equals compares the two descriptions. A missing table is read back with no columns, so
        // it fails here as well and is reported instead of causing errors later.
        if (!_infoUser.equals(_existingUser)) {
          // The message pairs the table name with its entity class and prints both descriptions,
          // so a failure log shows which column, flag or key differs.
          return new RoomOpenHelper.ValidationResult(false, "User(com.telrorex.renewal.data.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // avatar's id sits at key position 1. AUTOINCREMENT is not part of this comparison; only
        // type, NOT NULL flag and key position are.
        final HashMap<String, TableInfo.Column> _columnsAvatar = new HashMap<String, TableInfo.Column>(3);
        _columnsAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("cellphone", new TableInfo.Column("cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvatar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvatar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvatar = new TableInfo("avatar", _columnsAvatar, _foreignKeysAvatar, _indicesAvatar);
        final TableInfo _existingAvatar = TableInfo.read(_db, "avatar");
        if (!_infoAvatar.equals(_existingAvatar)) {
          return new RoomOpenHelper.ValidationResult(false, "avatar(com.telrorex.renewal.data.entity.Avatar).\n"
                  + " Expected:\n" + _infoAvatar + "\n"
                  + " Found:\n" + _existingAvatar);
        }
        // Same column names as User, but the NOT NULL flag is false everywhere except
        // credential_id. Copying User's block here would make every open fail.
        final HashMap<String, TableInfo.Column> _columnsLoginCredentials = new HashMap<String, TableInfo.Column>(35);
        _columnsLoginCredentials.put("credential_id", new TableInfo.Column("credential_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id here is an ordinary nullable column, unlike User, where it is the key.
        _columnsLoginCredentials.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("private_account", new TableInfo.Column("private_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("confirmed_email", new TableInfo.Column("confirmed_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("authentication_token", new TableInfo.Column("authentication_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("unsurveyed", new TableInfo.Column("unsurveyed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("default_notification_time", new TableInfo.Column("default_notification_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("number_boards", new TableInfo.Column("number_boards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("number_users", new TableInfo.Column("number_users", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("number_tasks", new TableInfo.Column("number_tasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("number_mb_storage", new TableInfo.Column("number_mb_storage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("unconfirmed_email", new TableInfo.Column("unconfirmed_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("isNeedSetup", new TableInfo.Column("isNeedSetup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("isFreezed", new TableInfo.Column("isFreezed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("user_origin", new TableInfo.Column("user_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("user_cellphone", new TableInfo.Column("user_cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userid", new TableInfo.Column("_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userboards", new TableInfo.Column("_userboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userusers", new TableInfo.Column("_userusers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_usertasks", new TableInfo.Column("_usertasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userstorage", new TableInfo.Column("_userstorage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userprice", new TableInfo.Column("_userprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userfileUpload", new TableInfo.Column("_userfileUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginCredentials.put("_userusage", new TableInfo.Column("_userusage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginCredentials = new TableInfo("LoginCredentials", _columnsLoginCredentials, _foreignKeysLoginCredentials, _indicesLoginCredentials);
        final TableInfo _existingLoginCredentials = TableInfo.read(_db, "LoginCredentials");
        if (!_infoLoginCredentials.equals(_existingLoginCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginCredentials(com.telrorex.renewal.data.entity.LoginCredentials).\n"
                  + " Expected:\n" + _infoLoginCredentials + "\n"
                  + " Found:\n" + _existingLoginCredentials);
        }
        // timestamp is the only key column, at position 1; server, channel and signature are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWebSocketInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsWebSocketInfo.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebSocketInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebSocketInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebSocketInfo = new TableInfo("WebSocketInfo", _columnsWebSocketInfo, _foreignKeysWebSocketInfo, _indicesWebSocketInfo);
        final TableInfo _existingWebSocketInfo = TableInfo.read(_db, "WebSocketInfo");
        if (!_infoWebSocketInfo.equals(_existingWebSocketInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WebSocketInfo(com.telrorex.renewal.data.entity.WebSocketInfo).\n"
                  + " Expected:\n" + _infoWebSocketInfo + "\n"
                  + " Found:\n" + _existingWebSocketInfo);
        }
        // Thirty-two columns. order is a required integer outside the key, while id at position 1
        // is the whole key.
        final HashMap<String, TableInfo.Column> _columnsNotificationBell = new HashMap<String, TableInfo.Column>(32);
        _columnsNotificationBell.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("a_user", new TableInfo.Column("a_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("board_id", new TableInfo.Column("board_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("board_name", new TableInfo.Column("board_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("checklist_name", new TableInfo.Column("checklist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("list_id", new TableInfo.Column("list_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("list_new_name", new TableInfo.Column("list_new_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("list_old_id", new TableInfo.Column("list_old_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("list_old_name", new TableInfo.Column("list_old_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("member_full_name", new TableInfo.Column("member_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("member_username", new TableInfo.Column("member_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("n_users", new TableInfo.Column("n_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("subtask_name", new TableInfo.Column("subtask_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("subtask_number", new TableInfo.Column("subtask_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("task_new_name", new TableInfo.Column("task_new_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("task_number", new TableInfo.Column("task_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("task_old_name", new TableInfo.Column("task_old_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("is_premium_board", new TableInfo.Column("is_premium_board", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBell.put("html_content", new TableInfo.Column("html_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected: notification rows name boards, lists and tasks only
        // through plain integer columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationBell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationBell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationBell = new TableInfo("NotificationBell", _columnsNotificationBell, _foreignKeysNotificationBell, _indicesNotificationBell);
        final TableInfo _existingNotificationBell = TableInfo.read(_db, "NotificationBell");
        if (!_infoNotificationBell.equals(_existingNotificationBell)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationBell(com.telrorex.renewal.data.entity.notificationbell.Notification).\n"
                  + " Expected:\n" + _infoNotificationBell + "\n"
                  + " Found:\n" + _existingNotificationBell);
        }
        // Boards expects no foreign keys of its own even though three tables reference it, because
        // a reference is recorded on the child table's side.
        final HashMap<String, TableInfo.Column> _columnsBoards = new HashMap<String, TableInfo.Column>(18);
        _columnsBoards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("number_task_due_today", new TableInfo.Column("number_task_due_today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("member_role", new TableInfo.Column("member_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("organization_role", new TableInfo.Column("organization_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoards.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoards = new TableInfo("Boards", _columnsBoards, _foreignKeysBoards, _indicesBoards);
        final TableInfo _existingBoards = TableInfo.read(_db, "Boards");
        if (!_infoBoards.equals(_existingBoards)) {
          return new RoomOpenHelper.ValidationResult(false, "Boards(com.telrorex.renewal.data.entity.Board).\n"
                  + " Expected:\n" + _infoBoards + "\n"
                  + " Found:\n" + _existingBoards);
        }
        // ListB's key is listId at position 1. orderId, numberTask and the counts are required
        // integers.
        final HashMap<String, TableInfo.Column> _columnsListB = new HashMap<String, TableInfo.Column>(8);
        _columnsListB.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("unarchived_tasks_count", new TableInfo.Column("unarchived_tasks_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("numberTask", new TableInfo.Column("numberTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListB.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListB = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Here ListB.boardId points at Boards.id with
        // CASCADE both ways.
        _foreignKeysListB.add(new TableInfo.ForeignKey("Boards", "CASCADE", "CASCADE", Arrays.asList("boardId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesListB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListB = new TableInfo("ListB", _columnsListB, _foreignKeysListB, _indicesListB);
        final TableInfo _existingListB = TableInfo.read(_db, "ListB");
        if (!_infoListB.equals(_existingListB)) {
          return new RoomOpenHelper.ValidationResult(false, "ListB(com.telrorex.renewal.data.entity.ListB).\n"
                  + " Expected:\n" + _infoListB + "\n"
                  + " Found:\n" + _existingListB);
        }
        // Thirty-seven columns; taskId is the key, and the task_ prefixed columns at the end are
        // the only nullable integers.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(37);
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskNumber", new TableInfo.Column("taskNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("attachmentsCount", new TableInfo.Column("attachmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("listName", new TableInfo.Column("listName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("taskCount", new TableInfo.Column("taskCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("boardTitle", new TableInfo.Column("boardTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("deadlineTime", new TableInfo.Column("deadlineTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("boardAvatar", new TableInfo.Column("boardAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("boardColor", new TableInfo.Column("boardColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("listColor", new TableInfo.Column("listColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("newListId", new TableInfo.Column("newListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("numberDaysCreated", new TableInfo.Column("numberDaysCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeStartFormat", new TableInfo.Column("timeStartFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeDuedateFormat", new TableInfo.Column("timeDuedateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // column and row are ordinary required integers here. The backticks they need in SQL play
        // no part in this map.
        _columnsTask.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_boardId", new TableInfo.Column("task_boardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_categoryId", new TableInfo.Column("task_categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_color", new TableInfo.Column("task_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_name", new TableInfo.Column("task_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("task_oderId", new TableInfo.Column("task_oderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(1);
        // Task's single foreign key is listId to ListB.listId. A reference present in the live
        // table but absent here, for example one on boardId, would fail the check.
        _foreignKeysTask.add(new TableInfo.ForeignKey("ListB", "CASCADE", "CASCADE", Arrays.asList("listId"), Arrays.asList("listId")));
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.telrorex.renewal.data.entity.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Category's key is categoryId at position 1; oderId is a required integer.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("oderId", new TableInfo.Column("oderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        // Same reference shape as ListB: boardId to Boards.id with cascading delete and update.
        _foreignKeysCategory.add(new TableInfo.ForeignKey("Boards", "CASCADE", "CASCADE", Arrays.asList("boardId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.telrorex.renewal.data.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Attachment's key is attachmentId at position 1. taskNumber is TEXT here, unlike
        // Task.taskNumber, which is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(21);
        _columnsAttachment.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("taskNumber", new TableInfo.Column("taskNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("dataContentType", new TableInfo.Column("dataContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("dataFileName", new TableInfo.Column("dataFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("dataFileSize", new TableInfo.Column("dataFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("dataUpdateAt", new TableInfo.Column("dataUpdateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isCover", new TableInfo.Column("isCover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("tmpUrl", new TableInfo.Column("tmpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("largeImageUrl", new TableInfo.Column("largeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("smallImage", new TableInfo.Column("smallImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is Comment, which this method checks later. The order of the checks has no
        // link to the direction of the references.
        _foreignKeysAttachment.add(new TableInfo.ForeignKey("Comment", "CASCADE", "CASCADE", Arrays.asList("commentId"), Arrays.asList("commentId")));
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("Attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(_db, "Attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "Attachment(com.telrorex.renewal.data.entity.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Checklist's key is checkListId at position 1; the two timestamps are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsChecklist = new HashMap<String, TableInfo.Column>(9);
        _columnsChecklist.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("checkListId", new TableInfo.Column("checkListId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("totalItemsCount", new TableInfo.Column("totalItemsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("completeItemCount", new TableInfo.Column("completeItemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklist = new HashSet<TableInfo.ForeignKey>(1);
        // checklists cascade from Task.taskId on both delete and update.
        _foreignKeysChecklist.add(new TableInfo.ForeignKey("Task", "CASCADE", "CASCADE", Arrays.asList("taskId"), Arrays.asList("taskId")));
        final HashSet<TableInfo.Index> _indicesChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklist = new TableInfo("Checklist", _columnsChecklist, _foreignKeysChecklist, _indicesChecklist);
        final TableInfo _existingChecklist = TableInfo.read(_db, "Checklist");
        if (!_infoChecklist.equals(_existingChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "Checklist(com.telrorex.renewal.data.entity.Checklist).\n"
                  + " Expected:\n" + _infoChecklist + "\n"
                  + " Found:\n" + _existingChecklist);
        }
        // ChecklistItem's key is checklistItemId at position 1; status and priority are required
        // integers.
        final HashMap<String, TableInfo.Column> _columnsChecklistItem = new HashMap<String, TableInfo.Column>(15);
        _columnsChecklistItem.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("checklistItemId", new TableInfo.Column("checklistItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("deadLine", new TableInfo.Column("deadLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("deadLineTime", new TableInfo.Column("deadLineTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("utcOffset", new TableInfo.Column("utcOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("timeStartFormat", new TableInfo.Column("timeStartFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistItem.put("timeDuedateFormat", new TableInfo.Column("timeDuedateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected here, which is why checklist deletions do not reach the
        // items.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistItem = new TableInfo("ChecklistItem", _columnsChecklistItem, _foreignKeysChecklistItem, _indicesChecklistItem);
        final TableInfo _existingChecklistItem = TableInfo.read(_db, "ChecklistItem");
        if (!_infoChecklistItem.equals(_existingChecklistItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ChecklistItem(com.telrorex.renewal.data.entity.ChecklistItem).\n"
                  + " Expected:\n" + _infoChecklistItem + "\n"
                  + " Found:\n" + _existingChecklistItem);
        }
        // Forty-one columns with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(41);
        // boardId holds key position 1 and id holds position 2 further down, matching PRIMARY
        // KEY(`boardId`, `id`) in createAllTables.
        _columnsMember.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("smallAvatar", new TableInfo.Column("smallAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("accepted", new TableInfo.Column("accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("myUser", new TableInfo.Column("myUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_invitation", new TableInfo.Column("is_invitation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("private_account", new TableInfo.Column("private_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("confirmed_email", new TableInfo.Column("confirmed_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("authentication_token", new TableInfo.Column("authentication_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("unsurveyed", new TableInfo.Column("unsurveyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("default_notification_time", new TableInfo.Column("default_notification_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("number_boards", new TableInfo.Column("number_boards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("number_users", new TableInfo.Column("number_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("number_tasks", new TableInfo.Column("number_tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("number_mb_storage", new TableInfo.Column("number_mb_storage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("unconfirmed_email", new TableInfo.Column("unconfirmed_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isNeedSetup", new TableInfo.Column("isNeedSetup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("isFreezed", new TableInfo.Column("isFreezed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("user_origin", new TableInfo.Column("user_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("user_cellphone", new TableInfo.Column("user_cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userid", new TableInfo.Column("_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userboards", new TableInfo.Column("_userboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userusers", new TableInfo.Column("_userusers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_usertasks", new TableInfo.Column("_usertasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userstorage", new TableInfo.Column("_userstorage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userprice", new TableInfo.Column("_userprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userfileUpload", new TableInfo.Column("_userfileUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("_userusage", new TableInfo.Column("_userusage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(1);
        // Member rows cascade from Boards.id, so removing a board removes its member list too.
        _foreignKeysMember.add(new TableInfo.ForeignKey("Boards", "CASCADE", "CASCADE", Arrays.asList("boardId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "Member");
        if (!_infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "Member(com.telrorex.renewal.data.entity.Member).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        // PlanInfo's id is the AUTOINCREMENT key; all seven other columns are required.
        final HashMap<String, TableInfo.Column> _columnsPlanInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsPlanInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("boards", new TableInfo.Column("boards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("users", new TableInfo.Column("users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("tasks", new TableInfo.Column("tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("storage", new TableInfo.Column("storage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("fileUpload", new TableInfo.Column("fileUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanInfo.put("usage", new TableInfo.Column("usage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanInfo = new TableInfo("PlanInfo", _columnsPlanInfo, _foreignKeysPlanInfo, _indicesPlanInfo);
        final TableInfo _existingPlanInfo = TableInfo.read(_db, "PlanInfo");
        if (!_infoPlanInfo.equals(_existingPlanInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanInfo(com.telrorex.renewal.data.entity.PlanInfo).\n"
                  + " Expected:\n" + _infoPlanInfo + "\n"
                  + " Found:\n" + _existingPlanInfo);
        }
        // Fifty-one columns. Every _comment column is nullable, while taskId, commentId and userId
        // are required.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(51);
        _columnsComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("content_with_username", new TableInfo.Column("content_with_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userAvater", new TableInfo.Column("userAvater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentboardId", new TableInfo.Column("_commentboardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentsmallAvatar", new TableInfo.Column("_commentsmallAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentfullName", new TableInfo.Column("_commentfullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentaccepted", new TableInfo.Column("_commentaccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentupdatedTime", new TableInfo.Column("_commentupdatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentmyUser", new TableInfo.Column("_commentmyUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentis_invitation", new TableInfo.Column("_commentis_invitation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentid", new TableInfo.Column("_commentid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentname", new TableInfo.Column("_commentname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentusername", new TableInfo.Column("_commentusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentemail", new TableInfo.Column("_commentemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentprivate_account", new TableInfo.Column("_commentprivate_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentlanguage", new TableInfo.Column("_commentlanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentconfirmed_email", new TableInfo.Column("_commentconfirmed_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentstatus", new TableInfo.Column("_commentstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentauthentication_token", new TableInfo.Column("_commentauthentication_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentprivacy", new TableInfo.Column("_commentprivacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentunsurveyed", new TableInfo.Column("_commentunsurveyed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentdefault_notification_time", new TableInfo.Column("_commentdefault_notification_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentreminder_time", new TableInfo.Column("_commentreminder_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentplan", new TableInfo.Column("_commentplan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentplan_name", new TableInfo.Column("_commentplan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentnumber_boards", new TableInfo.Column("_commentnumber_boards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentnumber_users", new TableInfo.Column("_commentnumber_users", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentnumber_tasks", new TableInfo.Column("_commentnumber_tasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentnumber_mb_storage", new TableInfo.Column("_commentnumber_mb_storage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentunconfirmed_email", new TableInfo.Column("_commentunconfirmed_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentisNeedSetup", new TableInfo.Column("_commentisNeedSetup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentisFreezed", new TableInfo.Column("_commentisFreezed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentchecked", new TableInfo.Column("_commentchecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentuser_id", new TableInfo.Column("_commentuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentuser_origin", new TableInfo.Column("_commentuser_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_commentuser_cellphone", new TableInfo.Column("_commentuser_cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userid", new TableInfo.Column("_comment_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userboards", new TableInfo.Column("_comment_userboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userusers", new TableInfo.Column("_comment_userusers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_usertasks", new TableInfo.Column("_comment_usertasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userstorage", new TableInfo.Column("_comment_userstorage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userprice", new TableInfo.Column("_comment_userprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userfileUpload", new TableInfo.Column("_comment_userfileUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("_comment_userusage", new TableInfo.Column("_comment_userusage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(1);
        // Comment cascades from Task.taskId. Together with Attachment's reference to Comment, this
        // carries deletions from a task down to its attachments.
        _foreignKeysComment.add(new TableInfo.ForeignKey("Task", "CASCADE", "CASCADE", Arrays.asList("taskId"), Arrays.asList("taskId")));
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "Comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "Comment(com.telrorex.renewal.data.entity.TaskComment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // Forty-three columns, keyed by the pair (taskId, id).
        final HashMap<String, TableInfo.Column> _columnsAssignUser = new HashMap<String, TableInfo.Column>(43);
        // taskId is key position 1 and id, further down, is position 2, matching PRIMARY
        // KEY(`taskId`, `id`).
        _columnsAssignUser.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("smallAvatar", new TableInfo.Column("smallAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("accepted", new TableInfo.Column("accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("myUser", new TableInfo.Column("myUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("is_invitation", new TableInfo.Column("is_invitation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("private_account", new TableInfo.Column("private_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("confirmed_email", new TableInfo.Column("confirmed_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("authentication_token", new TableInfo.Column("authentication_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("unsurveyed", new TableInfo.Column("unsurveyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("default_notification_time", new TableInfo.Column("default_notification_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("number_boards", new TableInfo.Column("number_boards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("number_users", new TableInfo.Column("number_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("number_tasks", new TableInfo.Column("number_tasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("number_mb_storage", new TableInfo.Column("number_mb_storage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("unconfirmed_email", new TableInfo.Column("unconfirmed_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("isNeedSetup", new TableInfo.Column("isNeedSetup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("isFreezed", new TableInfo.Column("isFreezed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("user_origin", new TableInfo.Column("user_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("user_cellphone", new TableInfo.Column("user_cellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userid", new TableInfo.Column("_userid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userboards", new TableInfo.Column("_userboards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userusers", new TableInfo.Column("_userusers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_usertasks", new TableInfo.Column("_usertasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userstorage", new TableInfo.Column("_userstorage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userprice", new TableInfo.Column("_userprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userfileUpload", new TableInfo.Column("_userfileUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignUser.put("_userusage", new TableInfo.Column("_userusage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignUser = new HashSet<TableInfo.ForeignKey>(1);
        // AssignUser rows cascade from Task.taskId, so a deleted task loses its assignments.
        _foreignKeysAssignUser.add(new TableInfo.ForeignKey("Task", "CASCADE", "CASCADE", Arrays.asList("taskId"), Arrays.asList("taskId")));
        final HashSet<TableInfo.Index> _indicesAssignUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignUser = new TableInfo("AssignUser", _columnsAssignUser, _foreignKeysAssignUser, _indicesAssignUser);
        final TableInfo _existingAssignUser = TableInfo.read(_db, "AssignUser");
        if (!_infoAssignUser.equals(_existingAssignUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignUser(com.telrorex.renewal.data.entity.AssignUser).\n"
                  + " Expected:\n" + _infoAssignUser + "\n"
                  + " Found:\n" + _existingAssignUser);
        }
        // TaskUser's key is id at position 1. Its checkListItemId, taskId and userId are required
        // but unconstrained.
        final HashMap<String, TableInfo.Column> _columnsTaskUser = new HashMap<String, TableInfo.Column>(8);
        _columnsTaskUser.put("checkListItemId", new TableInfo.Column("checkListItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("smallAvatar", new TableInfo.Column("smallAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskUser = new TableInfo("TaskUser", _columnsTaskUser, _foreignKeysTaskUser, _indicesTaskUser);
        final TableInfo _existingTaskUser = TableInfo.read(_db, "TaskUser");
        if (!_infoTaskUser.equals(_existingTaskUser)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskUser(com.telrorex.renewal.data.entity.TaskUser).\n"
                  + " Expected:\n" + _infoTaskUser + "\n"
                  + " Found:\n" + _existingTaskUser);
        }
        // Organization's key is id at position 1; the other three columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<String, TableInfo.Column>(4);
        _columnsOrganization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganization.put("enterprise_trial_status", new TableInfo.Column("enterprise_trial_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganization = new TableInfo("Organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final TableInfo _existingOrganization = TableInfo.read(_db, "Organization");
        if (!_infoOrganization.equals(_existingOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "Organization(com.telrorex.renewal.data.entity.Organization).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // UserMention's key is mentionUserId at position 1. The person's id is a separate required
        // column, so repeated mentions of one user do not collide.
        final HashMap<String, TableInfo.Column> _columnsUserMention = new HashMap<String, TableInfo.Column>(9);
        _columnsUserMention.put("mentionUserId", new TableInfo.Column("mentionUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("boardId", new TableInfo.Column("boardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMention.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMention = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMention = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMention = new TableInfo("UserMention", _columnsUserMention, _foreignKeysUserMention, _indicesUserMention);
        final TableInfo _existingUserMention = TableInfo.read(_db, "UserMention");
        if (!_infoUserMention.equals(_existingUserMention)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMention(com.telrorex.renewal.data.entity.UserMention).\n"
                  + " Expected:\n" + _infoUserMention + "\n"
                  + " Found:\n" + _existingUserMention);
        }
        // Reached only when all nineteen tables matched. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations. The FTS triggers dropped in onPreMigrate are not recreated
      // here, which fits the empty shadow table map in createInvalidationTracker.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }
    }, "8aa04168df38c01d0cf6ab9835d54bec", "ea410436413b2a365241fabbaa54faa7");
    // The helper configuration carries the context, the file name from the builder and the
    // callback built above. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation behind the helper is chosen
    // there. The helper does not open the file until a database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables that observers can watch. The shadow table and view maps are empty because
  // the schema declares no FTS tables or views. A table left out of this list would never wake
  // observers, even though its DAO writes to it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are SQL table names, not entity class names: Comment rather than TaskComment, Boards
    // rather than Board, NotificationBell rather than Notification.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","avatar","LoginCredentials","WebSocketInfo","NotificationBell","Boards","ListB","Task","Category","Attachment","Checklist","ChecklistItem","Member","PlanInfo","Comment","AssignUser","TaskUser","Organization","UserMention");
  }

  // Empties every table but keeps the schema, all in one transaction, so a failure midway leaves
  // all rows in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs onOpen, so foreign keys are
    // enforced during the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's own transaction calls rather than the raw connection's, so
      // invalidation tracking is synced before the writes and refreshed when the transaction ends.
      super.beginTransaction();
      // Defers foreign key checks until commit. Parents such as Boards are deleted before children
      // such as ListB, and no in-between state can abort the transaction. By commit every table is
      // empty, so no violation remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `avatar`");
      _db.execSQL("DELETE FROM `LoginCredentials`");
      _db.execSQL("DELETE FROM `WebSocketInfo`");
      _db.execSQL("DELETE FROM `NotificationBell`");
      // With foreign keys on, deleting Boards already cascades to ListB, Task, Category, Member
      // and their children. The later DELETE statements still clear any rows the cascade did not
      // reach, such as those in ChecklistItem, TaskUser and UserMention.
      _db.execSQL("DELETE FROM `Boards`");
      _db.execSQL("DELETE FROM `ListB`");
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Attachment`");
      _db.execSQL("DELETE FROM `Checklist`");
      _db.execSQL("DELETE FROM `ChecklistItem`");
      _db.execSQL("DELETE FROM `Member`");
      _db.execSQL("DELETE FROM `PlanInfo`");
      // Comment rows not removed through the Task cascade go here, and their attachments go with
      // them by cascade, since Attachment references Comment.
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `AssignUser`");
      _db.execSQL("DELETE FROM `TaskUser`");
      _db.execSQL("DELETE FROM `Organization`");
      _db.execSQL("DELETE FROM `UserMention`");
      // Without this call, endTransaction below rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, the transaction is closed even when a DELETE throws; in that case it ends
      // without the success mark and the rows stay.
      super.endTransaction();
      // A full WAL checkpoint writes committed pages back into the main file. The returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction only closed the inner level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes goes back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the twelve DAO interfaces to the converter classes its implementation reports
  // needing. RoomDatabase checks these lists against the converters supplied through the builder
  // during initialisation, so every DAO accessor below should have an entry here.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CredentialDao.class, CredentialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDAO.class, OrganizationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardDao.class, BoardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListBDAO.class, ListBDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDAO.class, TaskDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDAO.class, MemberDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskCommentDAO.class, TaskCommentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignUserDAO.class, AssignUserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckListDAO.class, CheckListDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationBellDao.class, NotificationBellDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist. Moving an older file to this schema therefore relies on migrations
  // added to the builder, or on a destructive fallback, if the builder allows one, which ends in
  // dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read serves every call after the first. The second
  // null check inside the lock stops two threads that both saw null from building two UserDao_Impl
  // objects.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every accessor locks on this same database instance, so first calls to different DAOs
      // briefly wait on each other, while later calls never lock.
      synchronized(this) {
        if(_userDao == null) {
          // Constructed with this database as its only argument; the write to the volatile field
          // publishes it to other threads.
          _userDao = new UserDao_Impl(this);
        }
        // Returns the field read under the lock. It is non-null here whichever thread built it.
        return _userDao;
      }
    }
  }

  @Override
  public CredentialDao credentialDao() {
    // Fast path once the DAO exists; no lock is taken.
    if (_credentialDao != null) {
      return _credentialDao;
    } else {
      synchronized(this) {
        if(_credentialDao == null) {
          // Runs at most once per database instance, because the check and the write both happen
          // while holding the lock.
          _credentialDao = new CredentialDao_Impl(this);
        }
        return _credentialDao;
      }
    }
  }

  @Override
  public OrganizationDAO organizationDAO() {
    // Same lazy pattern as userDao(); the OrganizationDAO_Impl is created once per database
    // instance.
    if (_organizationDAO != null) {
      return _organizationDAO;
    } else {
      synchronized(this) {
        if(_organizationDAO == null) {
          _organizationDAO = new OrganizationDAO_Impl(this);
        }
        return _organizationDAO;
      }
    }
  }

  @Override
  public BoardDao boardDao() {
    // Fast path for BoardDao: after the first call this read is all the method does.
    if (_boardDao != null) {
      return _boardDao;
    } else {
      synchronized(this) {
        // A thread that waited for the lock finds the field already set and skips construction.
        if(_boardDao == null) {
          _boardDao = new BoardDao_Impl(this);
        }
        return _boardDao;
      }
    }
  }

  @Override
  public ListBDAO listBDAO() {
    // Unlocked read of the volatile field; a non-null value is a fully built ListBDAO_Impl.
    if (_listBDAO != null) {
      return _listBDAO;
    } else {
      synchronized(this) {
        if(_listBDAO == null) {
          // Built only if no other thread got there first while this one waited for the lock.
          _listBDAO = new ListBDAO_Impl(this);
        }
        return _listBDAO;
      }
    }
  }

  @Override
  public TaskDAO taskDAO() {
    // TaskDAO follows the same rule: one shared instance, created on first request.
    if (_taskDAO != null) {
      return _taskDAO;
    } else {
      synchronized(this) {
        if(_taskDAO == null) {
          // Constructed under the lock, so concurrent first callers all get this one object.
          _taskDAO = new TaskDAO_Impl(this);
        }
        return _taskDAO;
      }
    }
  }

  @Override
  public MemberDAO memberDAO() {
    // Fast path for MemberDAO once the field is set.
    if (_memberDAO != null) {
      return _memberDAO;
    } else {
      synchronized(this) {
        if(_memberDAO == null) {
          // A MemberDAO_Impl is built here only if the field is still null after taking the lock.
          _memberDAO = new MemberDAO_Impl(this);
        }
        return _memberDAO;
      }
    }
  }

  @Override
  public TaskCommentDAO taskCommentDAO() {
    // Unlocked check for the cached TaskCommentDAO.
    if (_taskCommentDAO != null) {
      return _taskCommentDAO;
    } else {
      synchronized(this) {
        if(_taskCommentDAO == null) {
          // One TaskCommentDAO_Impl per database instance, created inside the shared lock.
          _taskCommentDAO = new TaskCommentDAO_Impl(this);
        }
        return _taskCommentDAO;
      }
    }
  }

  @Override
  public CategoryDAO categoryDAO() {
    // Fast path for CategoryDAO; no synchronisation once the field is non-null.
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          // Second null check under the lock prevents a duplicate CategoryDAO_Impl.
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  @Override
  public AssignUserDAO assignUserDAO() {
    // Cached AssignUserDAO returned without locking after the first call.
    if (_assignUserDAO != null) {
      return _assignUserDAO;
    } else {
      synchronized(this) {
        if(_assignUserDAO == null) {
          // Built once; later callers read the volatile field directly.
          _assignUserDAO = new AssignUserDAO_Impl(this);
        }
        return _assignUserDAO;
      }
    }
  }

  @Override
  public CheckListDAO checkListDAO() {
    // Unlocked read for CheckListDAO; the lock is only taken while the field is still null.
    if (_checkListDAO != null) {
      return _checkListDAO;
    } else {
      synchronized(this) {
        if(_checkListDAO == null) {
          // Construction happens at most once for this database instance.
          _checkListDAO = new CheckListDAO_Impl(this);
        }
        return _checkListDAO;
      }
    }
  }

  @Override
  public NotificationBellDao notificationBellDao() {
    // Fast path for the last accessor, NotificationBellDao.
    if (_notificationBellDao != null) {
      return _notificationBellDao;
    } else {
      synchronized(this) {
        if(_notificationBellDao == null) {
          // Created under the same lock as every other DAO, so it is built exactly once even when
          // threads race on the first call.
          _notificationBellDao = new NotificationBellDao_Impl(this);
        }
        return _notificationBellDao;
      }
    }
  }
}
