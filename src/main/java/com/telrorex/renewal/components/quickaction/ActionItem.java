package com.telrorex.renewal.components.quickaction;

/**
 * One entry of a QuickAction popup: an id handed back on click, an optional title and an optional
 * icon. An icon of NO_ICON (-1) shows the title alone.
 */
public class ActionItem {

    public static final int NO_ICON = -1;

    /**
     * The id is handed back unchanged on click, and nothing here requires it to be unique.
     */
    private final String actionId;
    /**
     * A null or empty title shows the icon alone. An item with neither shows an empty padded cell.
     */
    private final String title;
    private final int icon;

    /**
     * For reactions the id is the emoji code, for example ":thumbsup:".
     */
    public ActionItem(String actionId, String title, int icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
