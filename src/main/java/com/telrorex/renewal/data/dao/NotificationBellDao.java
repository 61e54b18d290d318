/*
 * Stores bell notifications, serves them page by page newest first, marks one as read and deletes
 * one or all of them.
 */
package com.telrorex.renewal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telrorex.renewal.data.entity.notificationbell.Notification;

import java.util.List;

@Dao
public interface NotificationBellDao {

  @Query("DELETE FROM notification")
  void deleteAllNotifications();

  /**
   * REPLACE overwrites a notification whose key already exists, so saving a refreshed copy does
   * not fail.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertNotificationItem(Notification work);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<Notification> notifications);

  /**
   * Matches the row by the entity's primary key.
   */
  @Delete
  void delete(final Notification notification);

  /**
   * Paging factory ordered newest first by timestamp; each page is loaded from this query as it is
   * needed.
   */
  @Query("SELECT * FROM notification ORDER BY timestamp DESC")
  DataSource.Factory<Integer, Notification> getListNotifications();

  /**
   * Returns the number of rows marked read; 0 when no notification has this telrorexId.
   */
  @Query("UPDATE notification SET isRead = 1 WHERE telrorexId = :telrorexId")
  int updateUnread(int telrorexId);
}
