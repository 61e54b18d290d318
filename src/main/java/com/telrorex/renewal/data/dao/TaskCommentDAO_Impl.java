/*
 * Stores task comments, together with the mention and attachment rows tied to them, in a
 * Room/SQLite database and reads them back as entity objects. Writes go through statement adapters
 * built in the constructor. The comment adapters flatten a comment's author, that author's avatar
 * and plan info into one wide row, and every public write method wraps its adapter call in its own
 * transaction. The two composite writes hand control to the abstract superclass's own
 * implementations inside one transaction. Reads either run at once on the caller's thread or are
 * deferred into an RxJava Maybe that queries on subscription; three private readers turn the
 * current cursor row back into objects, rebuilding nested objects only when their columns hold
 * data.
 */
package com.telrorex.renewal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrorex.renewal.data.converter.DateConverter;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Avatar;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.PlanInfo;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.data.entity.UserMention;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TaskCommentDAO over the "Comment", "Attachment" and "UserMention"
 * tables. Comments and attachments replace rows with the same id; mentions get a new local id on
 * every insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskCommentDAO_Impl extends TaskCommentDAO {
  // Database that every adapter and query runs against; the write methods open and close their
  // transactions on it, and the read paths query through it via DBUtil.
  private final RoomDatabase __db;

  // Writes one TaskComment as a 51-column Comment row; the list overload of insert pushes every
  // element through this same compiled statement.
  private final EntityInsertionAdapter<TaskComment> __insertionAdapterOfTaskComment;

  // Writes UserMention rows; its query passes mentionUserId through nullif, so a bound 0 reaches
  // SQLite as NULL.
  private final EntityInsertionAdapter<UserMention> __insertionAdapterOfUserMention;

  // Writes Attachment rows. updatedAt is turned into a number through DateConverter, while the
  // other date fields stay text.
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Rewrites a stored Comment row located by the comment's commentId. It binds the same 51 values
  // as the insert, plus one more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<TaskComment> __updateAdapterOfTaskComment;

  // Every statement is built once here and reused for the life of this DAO.
  public TaskCommentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskComment = new EntityInsertionAdapter<TaskComment>(__db) {
      @Override
      public String createQuery() {
        // Parameter numbers follow this column list: 1–10 are the comment's own fields, 11–40 the
        // author Member, 41–43 that member's Avatar and 44–51 its PlanInfo. The bind method below
        // must use the same numbering, and the UPDATE query and __readTaskComment depend on the
        // same column names.
        return "INSERT OR REPLACE INTO `Comment` (`content`,`content_with_username`,`taskId`,`commentId`,`createAt`,`updateAt`,`name`,`userName`,`userAvater`,`userId`,`_commentboardId`,`_commentsmallAvatar`,`_commentfullName`,`_commentaccepted`,`_commentupdatedTime`,`_commentmyUser`,`_commentis_invitation`,`_commentid`,`_commentname`,`_commentusername`,`_commentemail`,`_commentprivate_account`,`_commentlanguage`,`_commentconfirmed_email`,`_commentstatus`,`_commentauthentication_token`,`_commentprivacy`,`_commentunsurveyed`,`_commentdefault_notification_time`,`_commentreminder_time`,`_commentplan`,`_commentplan_name`,`_commentnumber_boards`,`_commentnumber_users`,`_commentnumber_tasks`,`_commentnumber_mb_storage`,`_commentunconfirmed_email`,`_commentisNeedSetup`,`_commentisFreezed`,`_commentchecked`,`_commentuser_id`,`_commentuser_origin`,`_commentuser_cellphone`,`_comment_userid`,`_comment_userboards`,`_comment_userusers`,`_comment_usertasks`,`_comment_userstorage`,`_comment_userprice`,`_comment_userfileUpload`,`_comment_userusage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskComment value) {
        // A null string is bound as SQL NULL, not as an empty string, and the reader maps NULL
        // back to null, so null survives a save and a load.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getContentWithUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentWithUsername());
        }
        // Primitive fields are bound as plain numbers and are never NULL; a comment with commentId
        // 0 is stored with 0 in that column.
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getCommentId());
        if (value.getCreateAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserName());
        }
        if (value.getUserAvater() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserAvater());
        }
        stmt.bindLong(10, value.getUserId());
        // The author is fetched once, so every member slot below is filled from the same object.
        final Member _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(11, _tmpMember.getBoardId());
          if (_tmpMember.getSmallAvatar() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMember.getSmallAvatar());
          }
          if (_tmpMember.getFullName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMember.getFullName());
          }
          final int _tmp;
          // SQLite has no boolean type, so each flag is stored as 1 or 0; the reader maps any
          // nonzero value back to true.
          _tmp = _tmpMember.isAccepted() ? 1 : 0;
          stmt.bindLong(14, _tmp);
          if (_tmpMember.getUpdatedTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMember.getUpdatedTime());
          }
          if (_tmpMember.getMyUser() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMember.getMyUser());
          }
          final int _tmp_1;
          _tmp_1 = _tmpMember.isInvitation() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
          stmt.bindLong(18, _tmpMember.getId());
          if (_tmpMember.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMember.getName());
          }
          if (_tmpMember.getUsername() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMember.getUsername());
          }
          if (_tmpMember.getEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMember.getEmail());
          }
          final int _tmp_2;
          _tmp_2 = _tmpMember.isPrivateAccount() ? 1 : 0;
          stmt.bindLong(22, _tmp_2);
          if (_tmpMember.getLanguage() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMember.getLanguage());
          }
          final int _tmp_3;
          _tmp_3 = _tmpMember.isConfirmedEmail() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
          if (_tmpMember.getStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMember.getStatus());
          }
          if (_tmpMember.getAuthenticationToken() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMember.getAuthenticationToken());
          }
          if (_tmpMember.getPrivacy() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMember.getPrivacy());
          }
          final int _tmp_4;
          _tmp_4 = _tmpMember.isUnsurveyed() ? 1 : 0;
          stmt.bindLong(28, _tmp_4);
          if (_tmpMember.getDefaultTime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMember.getDefaultTime());
          }
          // Reminder time and the three count fields are always written as numbers, even when they
          // are zero, so a present member never leaves them NULL.
          stmt.bindLong(30, _tmpMember.getReminderTime());
          if (_tmpMember.getPlan() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMember.getPlan());
          }
          if (_tmpMember.getPlanName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMember.getPlanName());
          }
          stmt.bindLong(33, _tmpMember.getNumberBoards());
          stmt.bindLong(34, _tmpMember.getNumberUsers());
          stmt.bindLong(35, _tmpMember.getNumberTasks());
          // numberMbStorage goes in through bindDouble; the reader takes it back with getFloat.
          stmt.bindDouble(36, _tmpMember.getNumberMbStorage());
          if (_tmpMember.getUnconfirmedEmail() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMember.getUnconfirmedEmail());
          }
          final int _tmp_5;
          _tmp_5 = _tmpMember.isNeedSetup() ? 1 : 0;
          stmt.bindLong(38, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpMember.isFreezed() ? 1 : 0;
          stmt.bindLong(39, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpMember.isChecked() ? 1 : 0;
          stmt.bindLong(40, _tmp_7);
          // An avatar that is present with id 0 and null strings still writes 0 into slot 41. On
          // read, the avatar check therefore finds a non-NULL column and rebuilds the avatar
          // instead of returning null.
          final Avatar _tmpAvatar = _tmpMember.getAvatar();
          if (_tmpAvatar != null) {
            stmt.bindLong(41, _tmpAvatar.getId());
            if (_tmpAvatar.getOrigin() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAvatar.getOrigin());
            }
            if (_tmpAvatar.getCellphone() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAvatar.getCellphone());
            }
          } else {
            // With no avatar, all three avatar slots are NULL, and that all-NULL state is what
            // makes the reader return a null avatar.
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          // Plan info fills slots 44–51. Storage and usage are bound as doubles, and the remaining
          // plan fields are bound as integers.
          final PlanInfo _tmpPlanInfo = _tmpMember.getPlanInfo();
          if (_tmpPlanInfo != null) {
            stmt.bindLong(44, _tmpPlanInfo.getId());
            stmt.bindLong(45, _tmpPlanInfo.getBoards());
            stmt.bindLong(46, _tmpPlanInfo.getUsers());
            stmt.bindLong(47, _tmpPlanInfo.getTasks());
            stmt.bindDouble(48, _tmpPlanInfo.getStorage());
            stmt.bindLong(49, _tmpPlanInfo.getPrice());
            stmt.bindLong(50, _tmpPlanInfo.getFileUpload());
            stmt.bindDouble(51, _tmpPlanInfo.getUsage());
          } else {
            // Eight NULLs leave every plan-info column empty, which the reader's all-NULL test
            // turns into a null planInfo.
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
        } else {
          // A missing author nulls all 41 member, avatar and plan-info slots. A list insert reuses
          // one compiled statement for every entity, and the statement keeps earlier bindings, so
          // every slot must be bound on every call. If these NULLs were skipped, a comment without
          // an author would carry over the previous comment's author. On read, this all-NULL block
          // gives back a null member.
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
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    // Adapter for mention rows; unlike the comment adapter, it has no nested objects, so its nine
    // slots map straight onto the entity's getters.
    this.__insertionAdapterOfUserMention = new EntityInsertionAdapter<UserMention>(__db) {
      @Override
      public String createQuery() {
        // mentionUserId 0 means "not set yet", so nullif lets SQLite assign the next id.
        return "INSERT OR REPLACE INTO `UserMention` (`mentionUserId`,`taskId`,`commentId`,`boardId`,`fullName`,`id`,`name`,`username`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMention value) {
        // Bound even when 0, because the query's nullif turns 0 into NULL. A nonzero value such as
        // 7 is written as given and, under OR REPLACE, takes the place of any row it conflicts
        // with.
        stmt.bindLong(1, value.getMentionUserId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getCommentId());
        stmt.bindLong(4, value.getBoardId());
        // fullName, name, username and email are the only nullable fields here; the four id
        // columns are always written as numbers.
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        stmt.bindLong(6, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
      }
    };
    // Adapter for attachment rows: 21 slots in the order of the column list in its query, bound
    // one-for-one below.
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Attachment` (`owner`,`commentId`,`boardId`,`taskName`,`taskNumber`,`attachmentId`,`dataContentType`,`dataFileName`,`fileName`,`dataFileSize`,`dataUpdateAt`,`isCover`,`processed`,`taskId`,`tmpUrl`,`data`,`originalUrl`,`largeImageUrl`,`smallImage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Attachment strings may be NULL, while the numeric and flag columns always receive a
        // value.
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        stmt.bindLong(2, value.getCommentId());
        stmt.bindLong(3, value.getBoardId());
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        if (value.getTaskNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskNumber());
        }
        stmt.bindLong(6, value.getAttachmentId());
        if (value.getDataContentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataContentType());
        }
        if (value.getDataFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataFileName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        // File size is bound as a long and read back with getLong, so a size above the int range,
        // such as 3,000,000,000 bytes, keeps its value.
        stmt.bindLong(10, value.getDataFileSize());
        if (value.getDataUpdateAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataUpdateAt());
        }
        final int _tmp;
        // isCover and processed are stored as 1 or 0, like the member flags in the comment row.
        _tmp = value.isCover() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isProcessed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindLong(14, value.getTaskId());
        if (value.getTmpUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTmpUrl());
        }
        if (value.getData() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData());
        }
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOriginalUrl());
        }
        if (value.getLargeImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLargeImageUrl());
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSmallImage());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        // Only updatedAt passes through DateConverter. A null result from the converter writes
        // NULL, while createdAt next to it is kept as a plain string.
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
      }
    };
    // Uses the insert's binding layout for slots 1–51; the only extra slot is the WHERE key at the
    // end.
    this.__updateAdapterOfTaskComment = new EntityDeletionOrUpdateAdapter<TaskComment>(__db) {
      @Override
      public String createQuery() {
        // Matches on commentId; an unknown id updates nothing.
        return "UPDATE OR REPLACE `Comment` SET `content` = ?,`content_with_username` = ?,`taskId` = ?,`commentId` = ?,`createAt` = ?,`updateAt` = ?,`name` = ?,`userName` = ?,`userAvater` = ?,`userId` = ?,`_commentboardId` = ?,`_commentsmallAvatar` = ?,`_commentfullName` = ?,`_commentaccepted` = ?,`_commentupdatedTime` = ?,`_commentmyUser` = ?,`_commentis_invitation` = ?,`_commentid` = ?,`_commentname` = ?,`_commentusername` = ?,`_commentemail` = ?,`_commentprivate_account` = ?,`_commentlanguage` = ?,`_commentconfirmed_email` = ?,`_commentstatus` = ?,`_commentauthentication_token` = ?,`_commentprivacy` = ?,`_commentunsurveyed` = ?,`_commentdefault_notification_time` = ?,`_commentreminder_time` = ?,`_commentplan` = ?,`_commentplan_name` = ?,`_commentnumber_boards` = ?,`_commentnumber_users` = ?,`_commentnumber_tasks` = ?,`_commentnumber_mb_storage` = ?,`_commentunconfirmed_email` = ?,`_commentisNeedSetup` = ?,`_commentisFreezed` = ?,`_commentchecked` = ?,`_commentuser_id` = ?,`_commentuser_origin` = ?,`_commentuser_cellphone` = ?,`_comment_userid` = ?,`_comment_userboards` = ?,`_comment_userusers` = ?,`_comment_usertasks` = ?,`_comment_userstorage` = ?,`_comment_userprice` = ?,`_comment_userfileUpload` = ?,`_comment_userusage` = ? WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskComment value) {
        // The null rules match the insert: NULL for null strings, numbers and 1/0 flags otherwise,
        // and all 41 author slots NULL when the comment has no member.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getContentWithUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentWithUsername());
        }
        stmt.bindLong(3, value.getTaskId());
        stmt.bindLong(4, value.getCommentId());
        if (value.getCreateAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserName());
        }
        if (value.getUserAvater() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserAvater());
        }
        stmt.bindLong(10, value.getUserId());
        // As in the insert, the whole author block is rebound on every call, so no value left from
        // an earlier comment can reach this row.
        final Member _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(11, _tmpMember.getBoardId());
          if (_tmpMember.getSmallAvatar() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMember.getSmallAvatar());
          }
          if (_tmpMember.getFullName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMember.getFullName());
          }
          final int _tmp;
          _tmp = _tmpMember.isAccepted() ? 1 : 0;
          stmt.bindLong(14, _tmp);
          if (_tmpMember.getUpdatedTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMember.getUpdatedTime());
          }
          if (_tmpMember.getMyUser() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpMember.getMyUser());
          }
          final int _tmp_1;
          _tmp_1 = _tmpMember.isInvitation() ? 1 : 0;
          stmt.bindLong(17, _tmp_1);
          stmt.bindLong(18, _tmpMember.getId());
          if (_tmpMember.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpMember.getName());
          }
          if (_tmpMember.getUsername() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpMember.getUsername());
          }
          if (_tmpMember.getEmail() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMember.getEmail());
          }
          final int _tmp_2;
          _tmp_2 = _tmpMember.isPrivateAccount() ? 1 : 0;
          stmt.bindLong(22, _tmp_2);
          if (_tmpMember.getLanguage() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMember.getLanguage());
          }
          final int _tmp_3;
          _tmp_3 = _tmpMember.isConfirmedEmail() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
          if (_tmpMember.getStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMember.getStatus());
          }
          if (_tmpMember.getAuthenticationToken() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpMember.getAuthenticationToken());
          }
          if (_tmpMember.getPrivacy() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpMember.getPrivacy());
          }
          final int _tmp_4;
          _tmp_4 = _tmpMember.isUnsurveyed() ? 1 : 0;
          stmt.bindLong(28, _tmp_4);
          if (_tmpMember.getDefaultTime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpMember.getDefaultTime());
          }
          stmt.bindLong(30, _tmpMember.getReminderTime());
          if (_tmpMember.getPlan() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMember.getPlan());
          }
          if (_tmpMember.getPlanName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpMember.getPlanName());
          }
          stmt.bindLong(33, _tmpMember.getNumberBoards());
          stmt.bindLong(34, _tmpMember.getNumberUsers());
          stmt.bindLong(35, _tmpMember.getNumberTasks());
          stmt.bindDouble(36, _tmpMember.getNumberMbStorage());
          if (_tmpMember.getUnconfirmedEmail() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMember.getUnconfirmedEmail());
          }
          final int _tmp_5;
          _tmp_5 = _tmpMember.isNeedSetup() ? 1 : 0;
          stmt.bindLong(38, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpMember.isFreezed() ? 1 : 0;
          stmt.bindLong(39, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpMember.isChecked() ? 1 : 0;
          stmt.bindLong(40, _tmp_7);
          // Avatar slots 41–43 are handled exactly as in the insert, so an updated row reads back
          // with the same avatar rules.
          final Avatar _tmpAvatar = _tmpMember.getAvatar();
          if (_tmpAvatar != null) {
            stmt.bindLong(41, _tmpAvatar.getId());
            if (_tmpAvatar.getOrigin() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAvatar.getOrigin());
            }
            if (_tmpAvatar.getCellphone() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAvatar.getCellphone());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          // Plan-info slots 44–51 mirror the insert; a null planInfo clears all eight columns in
          // the stored row.
          final PlanInfo _tmpPlanInfo = _tmpMember.getPlanInfo();
          if (_tmpPlanInfo != null) {
            stmt.bindLong(44, _tmpPlanInfo.getId());
            stmt.bindLong(45, _tmpPlanInfo.getBoards());
            stmt.bindLong(46, _tmpPlanInfo.getUsers());
            stmt.bindLong(47, _tmpPlanInfo.getTasks());
            stmt.bindDouble(48, _tmpPlanInfo.getStorage());
            stmt.bindLong(49, _tmpPlanInfo.getPrice());
            stmt.bindLong(50, _tmpPlanInfo.getFileUpload());
            stmt.bindDouble(51, _tmpPlanInfo.getUsage());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
        } else {
          // Without an author, the update overwrites any stored author columns with NULL, so a
          // later read returns a null member for this comment.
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
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // Slot 52 feeds WHERE commentId = ?. It takes the same commentId as slot 4, so the row's
        // key is set to the value it already has.
        stmt.bindLong(52, value.getCommentId());
      }
    };
  }

  @Override
  public void insert(final TaskComment taskComment) {
    // Room's guard that this blocking write is not being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // beginTransaction is paired with endTransaction in finally. The write commits only if
    // setTransactionSuccessful was reached, so an exception from insert rolls the transaction back
    // and then propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskComment.insert(taskComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TaskComment> taskComments) {
    // Same transaction pattern as the single insert, but it covers the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction. If the third comment of five throws, the first two
      // are rolled back as well, and the exception reaches the caller.
      __insertionAdapterOfTaskComment.insert(taskComments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserMention(final List<UserMention> list) {
    // Mentions go in as one batch; an empty list opens and commits a transaction that writes
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each mention is bound in turn on the shared statement, and a mention whose mentionUserId
      // is 0 goes through the nullif path.
      __insertionAdapterOfUserMention.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAttachment(final List<Attachment> list) {
    // Attachments go in as one batch that commits together or, on an exception, not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachment.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTaskComment(final TaskComment taskComment) {
    // The update also runs in its own transaction, so a failure during binding or execution leaves
    // the stored row as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a changed-row count, and that count is dropped here, so callers cannot tell
      // from this method whether the comment was found.
      __updateAdapterOfTaskComment.handle(taskComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserMention(final int task_id, final List<UserMention> allUserMentions) {
    // The existence check and the insert run in one transaction.
    __db.beginTransaction();
    try {
      // Runs the superclass's own body of this method. Whatever that body writes through this
      // database is committed with this transaction, or rolled back with it if the body throws.
      super.insertUserMention(task_id, allUserMentions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTaskComment(final int taskId, final List<TaskComment> commentList, final boolean isFullDetail) {
    // Comments, their attachments and their mentions are written in one transaction.
    __db.beginTransaction();
    try {
      // Delegates to the superclass body. taskId, the list and isFullDetail are passed through
      // unchanged, and only that body decides what isFullDetail affects.
      super.insertTaskComment(taskId, commentList, isFullDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UserMention>> getUserMentionsByTaskIdHaveNoCommentId(final int task_id) {
    // Task-level mentions (members that can be mentioned) are stored with comment id 0.
    final String _sql = "SELECT * FROM UserMention WHERE taskId = ? AND commentId = 0";
    // acquire takes a pooled statement sized for one argument. The argument is bound now, at call
    // time, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    // Nothing queries until subscription. Each subscription runs call again with the same bound
    // statement. A task with no such rows yields an empty list rather than an empty Maybe, because
    // call never returns null.
    return Maybe.fromCallable(new Callable<List<UserMention>>() {
      @Override
      public List<UserMention> call() throws Exception {
        // Passing false and null means the cursor is used directly, not copied, and no
        // cancellation signal can stop the query part-way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<UserMention> _result = new ArrayList<UserMention>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row is decoded by the shared mention reader, which looks up its column indexes
            // on every call.
            _result.add(__readUserMention(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive this call because later
          // subscriptions reuse it, so it is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool when the callable object is garbage-collected, not
        // when the query finishes.
        _statement.release();
      }
    });
  }

  @Override
  public List<UserMention> getUserMentionsByCommentId(final int comment_id) {
    final String _sql = "SELECT * FROM UserMention WHERE commentId = ?";
    // Comment id 0 is accepted. It returns every row stored with commentId 0, whatever its task,
    // because this filter does not include taskId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, comment_id);
    // This read runs at once on the caller's thread, so the same guard as the writes applies.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserMention> _result = new ArrayList<UserMention>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__readUserMention(_cursor));
      }
      return _result;
    } finally {
      // Unlike the Maybe readers, this method releases the statement at once, because the
      // statement is used only for this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Attachment> getAttachmentsByCommentId(final int comment_id) {
    final String _sql = "SELECT * FROM Attachment WHERE commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // No ORDER BY, so attachments come back in whatever order SQLite yields them.
    _statement.bindLong(1, comment_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Rows pass through the shared attachment reader, which converts the stored updatedAt
        // number back into a date.
        _result.add(__readAttachment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<TaskComment>> getCommnetByTaskId(final int task_id) {
    // Newest comment first, as the comment list shows them.
    final String _sql = "SELECT * FROM Comment WHERE taskId = ? ORDER BY commentId DESC";
    // Ordering uses commentId, not createAt. Comments with ids 12, 30 and 7 come back as 30, 12,
    // 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, task_id);
    // Deferred like the mention query, so a subscriber that arrives after new inserts sees them,
    // because the query runs again on each subscription.
    return Maybe.fromCallable(new Callable<List<TaskComment>>() {
      @Override
      public List<TaskComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskComment> _result = new ArrayList<TaskComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row goes through __readTaskComment, which rebuilds the author only when its
            // columns hold data.
            _result.add(__readTaskComment(_cursor));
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
  public Maybe<List<Attachment>> getAttachmentsByTaskId(final int taskId) {
    final String _sql = "SELECT * FROM Attachment WHERE taskId = ?";
    // Matches on taskId alone, so attachments come back whatever commentId they carry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, taskId);
    return Maybe.fromCallable(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readAttachment(_cursor));
          }
          return _result;
        } finally {
          // As in the other Maybe readers, the cursor closes per run and the statement stays bound
          // for later subscriptions.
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
  public Boolean isRowIsExist(final int task_id, final int comment_id) {
    // EXISTS always yields one row holding 0 or 1, so the result is never null.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM UserMention WHERE taskId = ? AND commentId = ?)";
    // Two arguments: slot 1 is the task id and slot 2 is the comment id, matching the order of the
    // placeholders in the EXISTS query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, task_id);
    _statement.bindLong(2, comment_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst guards against an empty cursor, and getInt reads the 0 or 1. For task 5 with
      // one mention stored under comment 0, isRowIsExist(5, 0) gives true, and isRowIsExist(5, 3)
      // gives false unless comment 3 also has a mention.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // The statement is released immediately, since this synchronous check never hands it to a
      // deferred reader.
      _statement.release();
    }
  }

  // The author (Member) is null when all of its _comment* columns are NULL.
  private TaskComment __readTaskComment(final Cursor _cursor) {
    // Column indexes are resolved by name on every call, which means once per row.
    // getColumnIndexOrThrow throws if any listed column is missing, so the queries feeding this
    // reader must keep selecting all 51 Comment columns.
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfContentWithUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "content_with_username");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfUserAvater = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvater");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfCommentboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentboardId");
    final int _cursorIndexOfCommentsmallAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentsmallAvatar");
    final int _cursorIndexOfCommentfullName = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentfullName");
    final int _cursorIndexOfCommentaccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentaccepted");
    final int _cursorIndexOfCommentupdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentupdatedTime");
    final int _cursorIndexOfCommentmyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentmyUser");
    final int _cursorIndexOfCommentisInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentis_invitation");
    final int _cursorIndexOfCommentid = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentid");
    final int _cursorIndexOfCommentname = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentname");
    final int _cursorIndexOfCommentusername = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentusername");
    final int _cursorIndexOfCommentemail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentemail");
    final int _cursorIndexOfCommentprivateAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentprivate_account");
    final int _cursorIndexOfCommentlanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentlanguage");
    final int _cursorIndexOfCommentconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentconfirmed_email");
    final int _cursorIndexOfCommentstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentstatus");
    final int _cursorIndexOfCommentauthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentauthentication_token");
    final int _cursorIndexOfCommentprivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentprivacy");
    final int _cursorIndexOfCommentunsurveyed = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentunsurveyed");
    final int _cursorIndexOfCommentdefaultNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentdefault_notification_time");
    final int _cursorIndexOfCommentreminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentreminder_time");
    final int _cursorIndexOfCommentplan = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentplan");
    final int _cursorIndexOfCommentplanName = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentplan_name");
    final int _cursorIndexOfCommentnumberBoards = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_boards");
    final int _cursorIndexOfCommentnumberUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_users");
    final int _cursorIndexOfCommentnumberTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_tasks");
    final int _cursorIndexOfCommentnumberMbStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentnumber_mb_storage");
    final int _cursorIndexOfCommentunconfirmedEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentunconfirmed_email");
    final int _cursorIndexOfCommentisNeedSetup = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentisNeedSetup");
    final int _cursorIndexOfCommentisFreezed = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentisFreezed");
    final int _cursorIndexOfCommentchecked = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentchecked");
    final int _cursorIndexOfCommentuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_id");
    final int _cursorIndexOfCommentuserOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_origin");
    final int _cursorIndexOfCommentuserCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "_commentuser_cellphone");
    final int _cursorIndexOfCommentUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userid");
    final int _cursorIndexOfCommentUserboards = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userboards");
    final int _cursorIndexOfCommentUserusers = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userusers");
    final int _cursorIndexOfCommentUsertasks = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_usertasks");
    final int _cursorIndexOfCommentUserstorage = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userstorage");
    final int _cursorIndexOfCommentUserprice = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userprice");
    final int _cursorIndexOfCommentUserfileUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userfileUpload");
    final int _cursorIndexOfCommentUserusage = CursorUtil.getColumnIndexOrThrow(_cursor, "_comment_userusage");
    final Member _tmpMember;
    // The Member is rebuilt if any one of its 41 columns is non-NULL. The writer stores flags as 0
    // rather than NULL, so any comment saved with an author passes this test, even one whose
    // author strings are all null.
    if (!(_cursor.isNull(_cursorIndexOfCommentboardId) && _cursor.isNull(_cursorIndexOfCommentsmallAvatar) && _cursor.isNull(_cursorIndexOfCommentfullName) && _cursor.isNull(_cursorIndexOfCommentaccepted) && _cursor.isNull(_cursorIndexOfCommentupdatedTime) && _cursor.isNull(_cursorIndexOfCommentmyUser) && _cursor.isNull(_cursorIndexOfCommentisInvitation) && _cursor.isNull(_cursorIndexOfCommentid) && _cursor.isNull(_cursorIndexOfCommentname) && _cursor.isNull(_cursorIndexOfCommentusername) && _cursor.isNull(_cursorIndexOfCommentemail) && _cursor.isNull(_cursorIndexOfCommentprivateAccount) && _cursor.isNull(_cursorIndexOfCommentlanguage) && _cursor.isNull(_cursorIndexOfCommentconfirmedEmail) && _cursor.isNull(_cursorIndexOfCommentstatus) && _cursor.isNull(_cursorIndexOfCommentauthenticationToken) && _cursor.isNull(_cursorIndexOfCommentprivacy) && _cursor.isNull(_cursorIndexOfCommentunsurveyed) && _cursor.isNull(_cursorIndexOfCommentdefaultNotificationTime) && _cursor.isNull(_cursorIndexOfCommentreminderTime) && _cursor.isNull(_cursorIndexOfCommentplan) && _cursor.isNull(_cursorIndexOfCommentplanName) && _cursor.isNull(_cursorIndexOfCommentnumberBoards) && _cursor.isNull(_cursorIndexOfCommentnumberUsers) && _cursor.isNull(_cursorIndexOfCommentnumberTasks) && _cursor.isNull(_cursorIndexOfCommentnumberMbStorage) && _cursor.isNull(_cursorIndexOfCommentunconfirmedEmail) && _cursor.isNull(_cursorIndexOfCommentisNeedSetup) && _cursor.isNull(_cursorIndexOfCommentisFreezed) && _cursor.isNull(_cursorIndexOfCommentchecked) && _cursor.isNull(_cursorIndexOfCommentuserId) && _cursor.isNull(_cursorIndexOfCommentuserOrigin) && _cursor.isNull(_cursorIndexOfCommentuserCellphone) && _cursor.isNull(_cursorIndexOfCommentUserid) && _cursor.isNull(_cursorIndexOfCommentUserboards) && _cursor.isNull(_cursorIndexOfCommentUserusers) && _cursor.isNull(_cursorIndexOfCommentUsertasks) && _cursor.isNull(_cursorIndexOfCommentUserstorage) && _cursor.isNull(_cursorIndexOfCommentUserprice) && _cursor.isNull(_cursorIndexOfCommentUserfileUpload) && _cursor.isNull(_cursorIndexOfCommentUserusage))) {
      final Avatar _tmpAvatar;
      // The avatar needs only one of its three columns to be non-NULL. A saved avatar always has
      // its id in _commentuser_id, so it comes back even when origin and cellphone are null.
      if (!(_cursor.isNull(_cursorIndexOfCommentuserId) && _cursor.isNull(_cursorIndexOfCommentuserOrigin) && _cursor.isNull(_cursorIndexOfCommentuserCellphone))) {
        _tmpAvatar = new Avatar();
        _tmpAvatar.setId(_cursor.getInt(_cursorIndexOfCommentuserId));
        _tmpAvatar.setOrigin(_cursor.isNull(_cursorIndexOfCommentuserOrigin) ? null : _cursor.getString(_cursorIndexOfCommentuserOrigin));
        _tmpAvatar.setCellphone(_cursor.isNull(_cursorIndexOfCommentuserCellphone) ? null : _cursor.getString(_cursorIndexOfCommentuserCellphone));
      } else {
        _tmpAvatar = null;
      }
      final PlanInfo _tmpPlanInfo;
      // PlanInfo follows the same rule over its eight columns. Storage and usage, written with
      // bindDouble, are read back here with getFloat.
      if (!(_cursor.isNull(_cursorIndexOfCommentUserid) && _cursor.isNull(_cursorIndexOfCommentUserboards) && _cursor.isNull(_cursorIndexOfCommentUserusers) && _cursor.isNull(_cursorIndexOfCommentUsertasks) && _cursor.isNull(_cursorIndexOfCommentUserstorage) && _cursor.isNull(_cursorIndexOfCommentUserprice) && _cursor.isNull(_cursorIndexOfCommentUserfileUpload) && _cursor.isNull(_cursorIndexOfCommentUserusage))) {
        _tmpPlanInfo = new PlanInfo();
        _tmpPlanInfo.setId(_cursor.getInt(_cursorIndexOfCommentUserid));
        _tmpPlanInfo.setBoards(_cursor.getInt(_cursorIndexOfCommentUserboards));
        _tmpPlanInfo.setUsers(_cursor.getInt(_cursorIndexOfCommentUserusers));
        _tmpPlanInfo.setTasks(_cursor.getInt(_cursorIndexOfCommentUsertasks));
        _tmpPlanInfo.setStorage(_cursor.getFloat(_cursorIndexOfCommentUserstorage));
        _tmpPlanInfo.setPrice(_cursor.getInt(_cursorIndexOfCommentUserprice));
        _tmpPlanInfo.setFileUpload(_cursor.getLong(_cursorIndexOfCommentUserfileUpload));
        _tmpPlanInfo.setUsage(_cursor.getFloat(_cursorIndexOfCommentUserusage));
      } else {
        _tmpPlanInfo = null;
      }
      // The member's own fields are filled first, and the avatar and plan info built above are
      // attached at the end, either as objects or as null.
      _tmpMember = new Member();
      _tmpMember.setBoardId(_cursor.getInt(_cursorIndexOfCommentboardId));
      _tmpMember.setSmallAvatar(_cursor.isNull(_cursorIndexOfCommentsmallAvatar) ? null : _cursor.getString(_cursorIndexOfCommentsmallAvatar));
      _tmpMember.setFullName(_cursor.isNull(_cursorIndexOfCommentfullName) ? null : _cursor.getString(_cursorIndexOfCommentfullName));
      _tmpMember.setAccepted(_cursor.getInt(_cursorIndexOfCommentaccepted) != 0);
      _tmpMember.setUpdatedTime(_cursor.isNull(_cursorIndexOfCommentupdatedTime) ? null : _cursor.getString(_cursorIndexOfCommentupdatedTime));
      _tmpMember.setMyUser(_cursor.isNull(_cursorIndexOfCommentmyUser) ? null : _cursor.getString(_cursorIndexOfCommentmyUser));
      _tmpMember.setInvitation(_cursor.getInt(_cursorIndexOfCommentisInvitation) != 0);
      _tmpMember.setId(_cursor.getInt(_cursorIndexOfCommentid));
      _tmpMember.setName(_cursor.isNull(_cursorIndexOfCommentname) ? null : _cursor.getString(_cursorIndexOfCommentname));
      _tmpMember.setUsername(_cursor.isNull(_cursorIndexOfCommentusername) ? null : _cursor.getString(_cursorIndexOfCommentusername));
      _tmpMember.setEmail(_cursor.isNull(_cursorIndexOfCommentemail) ? null : _cursor.getString(_cursorIndexOfCommentemail));
      _tmpMember.setPrivateAccount(_cursor.getInt(_cursorIndexOfCommentprivateAccount) != 0);
      _tmpMember.setLanguage(_cursor.isNull(_cursorIndexOfCommentlanguage) ? null : _cursor.getString(_cursorIndexOfCommentlanguage));
      _tmpMember.setConfirmedEmail(_cursor.getInt(_cursorIndexOfCommentconfirmedEmail) != 0);
      _tmpMember.setStatus(_cursor.isNull(_cursorIndexOfCommentstatus) ? null : _cursor.getString(_cursorIndexOfCommentstatus));
      _tmpMember.setAuthenticationToken(_cursor.isNull(_cursorIndexOfCommentauthenticationToken) ? null : _cursor.getString(_cursorIndexOfCommentauthenticationToken));
      _tmpMember.setPrivacy(_cursor.isNull(_cursorIndexOfCommentprivacy) ? null : _cursor.getString(_cursorIndexOfCommentprivacy));
      _tmpMember.setUnsurveyed(_cursor.getInt(_cursorIndexOfCommentunsurveyed) != 0);
      _tmpMember.setDefaultTime(_cursor.isNull(_cursorIndexOfCommentdefaultNotificationTime) ? null : _cursor.getString(_cursorIndexOfCommentdefaultNotificationTime));
      _tmpMember.setReminderTime(_cursor.getInt(_cursorIndexOfCommentreminderTime));
      _tmpMember.setPlan(_cursor.isNull(_cursorIndexOfCommentplan) ? null : _cursor.getString(_cursorIndexOfCommentplan));
      _tmpMember.setPlanName(_cursor.isNull(_cursorIndexOfCommentplanName) ? null : _cursor.getString(_cursorIndexOfCommentplanName));
      _tmpMember.setNumberBoards(_cursor.getInt(_cursorIndexOfCommentnumberBoards));
      _tmpMember.setNumberUsers(_cursor.getInt(_cursorIndexOfCommentnumberUsers));
      _tmpMember.setNumberTasks(_cursor.getInt(_cursorIndexOfCommentnumberTasks));
      _tmpMember.setNumberMbStorage(_cursor.getFloat(_cursorIndexOfCommentnumberMbStorage));
      _tmpMember.setUnconfirmedEmail(_cursor.isNull(_cursorIndexOfCommentunconfirmedEmail) ? null : _cursor.getString(_cursorIndexOfCommentunconfirmedEmail));
      _tmpMember.setNeedSetup(_cursor.getInt(_cursorIndexOfCommentisNeedSetup) != 0);
      _tmpMember.setFreezed(_cursor.getInt(_cursorIndexOfCommentisFreezed) != 0);
      _tmpMember.setChecked(_cursor.getInt(_cursorIndexOfCommentchecked) != 0);
      _tmpMember.setAvatar(_tmpAvatar);
      _tmpMember.setPlanInfo(_tmpPlanInfo);
    } else {
      // All 41 author columns were NULL, which is what the writers produce when a comment has no
      // member.
      _tmpMember = null;
    }
    // The comment's own fields are read whatever the author state; nullable strings map NULL to
    // null, and the ids are read as ints.
    final TaskComment _entity = new TaskComment();
    _entity.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _entity.setContentWithUsername(_cursor.isNull(_cursorIndexOfContentWithUsername) ? null : _cursor.getString(_cursorIndexOfContentWithUsername));
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setCommentId(_cursor.getInt(_cursorIndexOfCommentId));
    _entity.setCreateAt(_cursor.isNull(_cursorIndexOfCreateAt) ? null : _cursor.getString(_cursorIndexOfCreateAt));
    _entity.setUpdateAt(_cursor.isNull(_cursorIndexOfUpdateAt) ? null : _cursor.getString(_cursorIndexOfUpdateAt));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
    _entity.setUserAvater(_cursor.isNull(_cursorIndexOfUserAvater) ? null : _cursor.getString(_cursorIndexOfUserAvater));
    _entity.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    // A null member here means the comment was stored without an author, so callers reading
    // getMember must allow for null.
    _entity.setMember(_tmpMember);
    return _entity;
  }

  // Reads the cursor's current row.
  private UserMention __readUserMention(final Cursor _cursor) {
    // Indexes are resolved by name on each call, so the UserMention queries must select every
    // column listed here, or getColumnIndexOrThrow throws.
    final int _cursorIndexOfMentionUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserId");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final UserMention _entity = new UserMention();
    // mentionUserId holds whatever SQLite stored, including any id it assigned when 0 was bound
    // through nullif.
    _entity.setMentionUserId(_cursor.getInt(_cursorIndexOfMentionUserId));
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setCommentId(_cursor.getInt(_cursorIndexOfCommentId));
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    _entity.setFullName(_cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName));
    _entity.setId(_cursor.getInt(_cursorIndexOfId));
    _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _entity.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
    _entity.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    return _entity;
  }

  // Reads the cursor's current row.
  private Attachment __readAttachment(final Cursor _cursor) {
    // Column indexes are looked up by name per row, as in the other readers, so these names must
    // match the columns written by the attachment adapter.
    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
    final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
    final int _cursorIndexOfTaskNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNumber");
    final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentId");
    final int _cursorIndexOfDataContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataContentType");
    final int _cursorIndexOfDataFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFileName");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
    final int _cursorIndexOfDataFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFileSize");
    final int _cursorIndexOfDataUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUpdateAt");
    final int _cursorIndexOfIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isCover");
    final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "processed");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
    final int _cursorIndexOfTmpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpUrl");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
    final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImageUrl");
    final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Attachment _entity = new Attachment();
    _entity.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
    _entity.setCommentId(_cursor.getInt(_cursorIndexOfCommentId));
    _entity.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
    _entity.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
    _entity.setTaskNumber(_cursor.isNull(_cursorIndexOfTaskNumber) ? null : _cursor.getString(_cursorIndexOfTaskNumber));
    _entity.setAttachmentId(_cursor.getInt(_cursorIndexOfAttachmentId));
    _entity.setDataContentType(_cursor.isNull(_cursorIndexOfDataContentType) ? null : _cursor.getString(_cursorIndexOfDataContentType));
    _entity.setDataFileName(_cursor.isNull(_cursorIndexOfDataFileName) ? null : _cursor.getString(_cursorIndexOfDataFileName));
    _entity.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
    _entity.setDataFileSize(_cursor.getLong(_cursorIndexOfDataFileSize));
    _entity.setDataUpdateAt(_cursor.isNull(_cursorIndexOfDataUpdateAt) ? null : _cursor.getString(_cursorIndexOfDataUpdateAt));
    // Stored 1/0 flags become booleans: any nonzero value reads as true.
    _entity.setCover(_cursor.getInt(_cursorIndexOfIsCover) != 0);
    _entity.setProcessed(_cursor.getInt(_cursorIndexOfProcessed) != 0);
    _entity.setTaskId(_cursor.getInt(_cursorIndexOfTaskId));
    _entity.setTmpUrl(_cursor.isNull(_cursorIndexOfTmpUrl) ? null : _cursor.getString(_cursorIndexOfTmpUrl));
    _entity.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
    _entity.setOriginalUrl(_cursor.isNull(_cursorIndexOfOriginalUrl) ? null : _cursor.getString(_cursorIndexOfOriginalUrl));
    _entity.setLargeImageUrl(_cursor.isNull(_cursorIndexOfLargeImageUrl) ? null : _cursor.getString(_cursorIndexOfLargeImageUrl));
    _entity.setSmallImage(_cursor.isNull(_cursorIndexOfSmallImage) ? null : _cursor.getString(_cursorIndexOfSmallImage));
    _entity.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
    // A NULL column becomes a null Long before DateConverter.toDate is called, so a missing
    // timestamp is not read through getLong as 0.
    _entity.setUpdatedAt(DateConverter.toDate(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt)));
    return _entity;
  }

  // No type converter has to be supplied through the builder; DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
