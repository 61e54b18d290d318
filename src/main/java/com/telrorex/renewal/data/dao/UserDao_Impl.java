package com.telrorex.renewal.data.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserDao, which declares no queries; it only keeps the database it was
 * created for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Held for the DAO's lifetime; it is set once in the constructor and never reassigned.
  private final RoomDatabase __db;

  // Takes the database this DAO was created for; no query runs at construction.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converter has to be supplied through the builder; DateConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
