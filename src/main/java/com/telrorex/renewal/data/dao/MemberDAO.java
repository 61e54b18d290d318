/*
 * Stores a board's members and reads them back by board or by user id, with insert, update and
 * delete by user id.
 */
package com.telrorex.renewal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telrorex.renewal.data.entity.Member;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MemberDAO {
    /**
     * REPLACE overwrites members whose key already exists, so a refreshed list can be saved again
     * as is.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Member> persons);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Member member);

    /**
     * Deletes every Member row with this userId, whatever its boardId.
     */
    @Query("DELETE FROM Member WHERE userId=:idMember")
    void deleteMember(int idMember);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMember(Member member);

    @Query("SELECT * FROM Member WHERE boardId=:idBoard")
    Maybe<List<Member>> getMemberByIdBoard(final int idBoard);

    /**
     * The Maybe completes empty when no member has this userId.
     */
    @Query("SELECT * FROM Member WHERE userId=:idMember")
    Maybe<Member> getMemberById(final int idMember);

}
