/*
 * Declares storage operations for users assigned to tasks: single or bulk insert, update, and
 * Maybe lookups by user id or task id.
 */
package com.telrorex.renewal.data.dao;

import com.telrorex.renewal.data.entity.AssignUser;

import io.reactivex.Maybe;

import java.util.List;

public interface AssignUserDAO {
    void insert(AssignUser member);

    void insert(List<AssignUser> member);

    void updateMember(AssignUser member);

    Maybe<AssignUser> getMemberById(final int userId);

    Maybe<List<AssignUser>> getMemberByTaskId(int taskId);
}
