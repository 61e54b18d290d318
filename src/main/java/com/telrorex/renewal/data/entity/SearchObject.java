/*
 * Holds one search query: a keyword, an optional type filter, a board given as an Integer/String
 * Pair and an organization id. Every field is mutable through setters, and changing the keyword,
 * board or filter changes the hash code. An instance mutated while it sits in a hash-based
 * collection can no longer be found there.
 */
package com.telrorex.renewal.data.entity;

import android.util.Pair;

public class SearchObject {

    private String mKeyword;
    private String mTypeFilter;
    private Pair<Integer, String> mBoard;
    private int mOrganizationId;

    public SearchObject(final String keyword, final Pair<Integer, String> board, final String typeFilter, int organizationId) {
        mKeyword = keyword;
        mBoard = board;
        mTypeFilter = typeFilter;
        mOrganizationId = organizationId;
    }

    /**
     * Compares the keyword, the board's first value and the type filter. The board name and
     * organizationId are ignored. hashCode uses the same fields, so hash-based collections treat
     * equal objects as duplicates.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof SearchObject) {
            final SearchObject object = (SearchObject)obj;
            // If this keyword, this board or the other board is null, control falls through to
            // false, even when an instance is compared with itself.
            if (mKeyword != null && mBoard != null && object.mBoard != null) {
                // A null filter equals only another null filter; a non-null filter is compared
                // with equals, which gives false when the other filter is null.
                if (mTypeFilter != null) {
                    // Board ids are compared as Integer objects with equals, so ids 700 and 700
                    // match even outside the small-Integer cache.
                    if (mKeyword.equals(object.mKeyword)
                            && mBoard.first.equals(object.mBoard.first)
                            && mTypeFilter.equals(object.mTypeFilter)) return true;
                } else {
                    if (object.mTypeFilter == null
                            && mKeyword.equals(object.mKeyword)
                            && mBoard.first.equals(object.mBoard.first)) return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three values with multiplier 31, treating each null as 0, so objects that
        // are equal under equals always share a hash code.
        int result = mKeyword != null ? mKeyword.hashCode() : 0;
        result = 31 * result + (mBoard != null && mBoard.first != null ? mBoard.first.hashCode() : 0);
        result = 31 * result + (mTypeFilter != null ? mTypeFilter.hashCode() : 0);
        return result;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(final String keyword) {
        this.mKeyword = keyword;
    }

    public String getTypeFilter() {
        return mTypeFilter;
    }

    public void setTypeFilter(final String typeFilter) {
        this.mTypeFilter = typeFilter;
    }

    public Pair<Integer, String> getBoard() {
        return mBoard;
    }

    public void setBoard(final Pair<Integer, String> board) {
        this.mBoard = board;
    }

    public int getOrganizationId() {
        return mOrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        mOrganizationId = organizationId;
    }
}
