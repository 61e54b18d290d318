package com.telrorex.renewal.data.entity;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.api.data.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One emoji reaction on a comment. It is the response of the add/remove-reaction call (with the
 * new count for that emoji and the current user's reactions), a socket payload, and an entry of
 * the reaction preview lists.
 */
public class Reaction extends BaseResponse implements Serializable {

    @SerializedName("comment_id")
    private int commentId;

    /**
     * Emoji short code such as ":thumbsup:", sent as "reaction" like the request body.
     */
    @SerializedName("reaction")
    private String kindReaction;

    @SerializedName("user_id")
    private int userId;

    private String username;

    @SerializedName("full_name")
    private String fullName;

    /**
     * Total for this emoji after the add/remove call; stays 0 in objects built with the
     * five-argument constructor.
     */
    @SerializedName("reaction_count")
    private int reactionCount;

    /**
     * The current user's reaction codes on the comment; null when the object was built locally.
     */
    @SerializedName("current_user_reactions")
    private List<String> userReaction;

    public Reaction() {
    }

    /**
     * Builds a local entry for the preview lists; reactionCount stays 0 and userReaction null,
     * since only the server sends them.
     */
    public Reaction(final int commentId, final String kindReaction, final int userId, final String username,
                    final String fullName) {
        this.commentId = commentId;
        this.kindReaction = kindReaction;
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getKindReaction() {
        return kindReaction;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public List<String> getUserReaction() {
        return userReaction;
    }
}
