/*
 * Holds, in one process-wide instance, the current board, its member list and a changed flag, so
 * project screens read the same values; clear resets all three.
 */
package com.telrorex.renewal.ui.projects;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Member;

import java.util.ArrayList;
import java.util.List;

public class ProjectMenuSharedData {
    private List<Member> mMemberList = new ArrayList<>();
    private static ProjectMenuSharedData instance;
    private boolean hasChanges;
    private Board mBoard;

    private ProjectMenuSharedData() {

    }

    /**
     * Synchronized so two threads calling it first cannot each create an instance.
     */
    public synchronized static ProjectMenuSharedData getInstance() {
        if (instance == null) {
            instance = new ProjectMenuSharedData();
        }
        return instance;
    }

    /**
     * hasChanges goes back to false only through clear.
     */
    public void changed() {
        hasChanges = true;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<Member> getMemberList() {
        return mMemberList;
    }

    /**
     * Copies the given members into the owned list; null just empties it.
     */
    public void setMemberList(final List<Member> memberList) {
        mMemberList.clear();
        if (memberList != null) {
            mMemberList.addAll(memberList);
        }
    }

    public int getNumberOfProjectManager() {
        int count = 0;
        if (mMemberList.isEmpty()) {
            return count;
        }

        for (Member member : mMemberList) {
            if (member.isProjectManager()) {
                count++;
            }
        }

        return count;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public Board getBoard() {
        return mBoard;
    }

    public void setBoard(final Board board) {
        mBoard = board;
    }

    public void clear() {
        mBoard = null;
        mMemberList.clear();
        hasChanges = false;
    }
}
