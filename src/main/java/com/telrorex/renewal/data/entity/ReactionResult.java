/*
 * Pairs a reaction kind string with its list of Reaction entries, as a plain holder with no JSON
 * key mapping.
 */
package com.telrorex.renewal.data.entity;

import java.util.List;

public class ReactionResult {

    private String kindReaction;
    private List<Reaction> reactions;

    /**
     * The no-argument constructor leaves both fields null until the setters fill them.
     */
    public ReactionResult() {
    }

    public ReactionResult(String kindReaction, List<Reaction> reactions) {
        this.kindReaction = kindReaction;
        this.reactions = reactions;
    }

    public String getKindReaction() {
        return kindReaction;
    }

    public void setKindReaction(String kindReaction) {
        this.kindReaction = kindReaction;
    }

    public List<Reaction> getReactions() {
        return reactions;
    }

    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }
}
