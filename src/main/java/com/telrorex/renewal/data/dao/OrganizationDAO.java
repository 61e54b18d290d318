/*
 * Room interface for the Organization table: it bulk-inserts with replace, reads all rows lazily
 * through an RxJava Maybe, updates, deletes by id, and inserts one row.
 */
package com.telrorex.renewal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telrorex.renewal.data.entity.Organization;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Data Access Object: Application interface to room data access layer
 * Organization DAO
 */
@Dao
public interface OrganizationDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Organization> organization);

    @Query("SELECT * FROM Organization")
    Maybe<List<Organization>> getAllOrganization();

    @Update
    void update(Organization organization);

    @Query("DELETE FROM Organization WHERE id = :id")
    void deleteOrganizationById(int id);

    /**
     * Unlike the list insert, this uses Room's default conflict strategy, ABORT, so a row with a
     * duplicate key fails instead of replacing the existing one.
     */
    @Insert
    void insert(Organization organization);
}
