/*
 * Declares the Room database over nineteen entity tables, with every Date column passed through
 * DateConverter, and exposes twelve DAO accessors. Callers obtain it only through getInstance,
 * which opens it once with thirteen schema migrations attached. Each accessor then returns a DAO
 * bound to that same instance, so all reads and writes go through one database and its
 * transactions.
 */
package com.telrorex.renewal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telrorex.renewal.data.converter.DateConverter;
import com.telrorex.renewal.data.dao.AssignUserDAO;
import com.telrorex.renewal.data.dao.BoardDao;
import com.telrorex.renewal.data.dao.CategoryDAO;
import com.telrorex.renewal.data.dao.CheckListDAO;
import com.telrorex.renewal.data.dao.CredentialDao;
import com.telrorex.renewal.data.dao.ListBDAO;
import com.telrorex.renewal.data.dao.MemberDAO;
import com.telrorex.renewal.data.dao.NotificationBellDao;
import com.telrorex.renewal.data.dao.OrganizationDAO;
import com.telrorex.renewal.data.dao.TaskCommentDAO;
import com.telrorex.renewal.data.dao.TaskDAO;
import com.telrorex.renewal.data.dao.UserDao;
import com.telrorex.renewal.data.entity.AssignUser;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.Organization;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.data.entity.UserMention;
import com.telrorex.renewal.data.entity.WebSocketInfo;
import com.telrorex.renewal.data.entity.notificationbell.Notification;

/**
 * The app's Room database (schema version 15). The generated AppDatabase_Impl builds the tables
 * and the DAOs; one instance is shared by the whole process through getInstance.
 */
@Database(entities = {User.class, Avatar.class, LoginCredentials.class, WebSocketInfo.class, Notification.class,
        Board.class, ListB.class, Task.class, Category.class, Attachment.class, Checklist.class, ChecklistItem.class,
        Member.class, PlanInfo.class, TaskComment.class, AssignUser.class, TaskUser.class, Organization.class,
        UserMention.class}, version = 15, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // Name of the database file in the app's databases directory; a different name would open a
    // new, empty database instead of the existing one.
    private static final String DATABASE_NAME = "telrorex.db";

    // volatile so that a thread passing the unlocked null check in getInstance also sees a fully
    // built database, which the double-checked locking below relies on.
    private static volatile AppDatabase instance;

    // Room implements every abstract accessor here; a caller writes
    // AppDatabase.getInstance(context).userDao() and gets a DAO tied to this database.
    public abstract UserDao userDao();

    public abstract CredentialDao credentialDao();

    public abstract OrganizationDAO organizationDAO();

    public abstract BoardDao boardDao();

    public abstract ListBDAO listBDAO();

    public abstract TaskDAO taskDAO();

    public abstract MemberDAO memberDAO();

    public abstract TaskCommentDAO taskCommentDAO();

    public abstract CategoryDAO categoryDAO();

    public abstract AssignUserDAO assignUserDAO();

    public abstract CheckListDAO checkListDAO();

    public abstract NotificationBellDao notificationBellDao();

    /**
     * Builds the database on first use with the application context, so holding it does not leak
     * an activity. Older files are upgraded step by step through Migrations.
     */
    public static AppDatabase getInstance(Context context) {
        // Fast path: once the database exists, callers return it without taking the lock.
        if (instance == null) {
            // Locks on the class object because there is no instance yet to lock on.
            synchronized (AppDatabase.class) {
                // Checked again under the lock because another thread may have built the database
                // while this one waited; without this check a second instance would be created
                // over the same file.
                if (instance == null) {
                    // build does not open the file yet; the first DAO call does, and Room then
                    // chains the steps from the stored version up to 15. For example, a version 10
                    // file runs 10_11, 11_12, 12_13, 13_14 and 14_15 in turn. Room needs an
                    // unbroken path from the stored version to 15, and the steps listed here start
                    // at version 2.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .addMigrations(Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
                                    Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8,
                                    Migrations.MIGRATION_8_9, Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11,
                                    Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13, Migrations.MIGRATION_13_14,
                                    Migrations.MIGRATION_14_15)
                            .build();
                }
            }
        }
        return instance;
    }
}
