/*
 * Saves, reads and clears the stored login credentials and the stored WebSocket connection info,
 * each held in its own table.
 */
package com.telrorex.renewal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telrorex.renewal.data.entity.LoginCredentials;
import com.telrorex.renewal.data.entity.WebSocketInfo;

@Dao
public interface CredentialDao {

    /**
     * REPLACE lets a later save overwrite an existing row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCredential(LoginCredentials credentials);

    /**
     * Returns one row; with no saved credential the result is null.
     */
    @Query("SELECT * FROM LoginCredentials")
    LoginCredentials getCredential();

    @Query("DELETE FROM LoginCredentials")
    void clearCredential();

    /**
     * Without a conflict strategy Room aborts on a key clash, so callers clear the table first.
     */
    @Insert
    void saveWebSocketInfo(WebSocketInfo webSocketInfo);

    @Query("DELETE FROM WebSocketInfo")
    void clearWebSocketInfo();

    @Query("SELECT * FROM WebSocketInfo")
    WebSocketInfo getSocketInfo();
}
