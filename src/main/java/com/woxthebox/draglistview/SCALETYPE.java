package com.woxthebox.draglistview;

/**
 * Scale at which a KanbanBoardView draws its columns. Only the normal, unscaled size is in use.
 */
public enum SCALETYPE {
    /**
     * The only constant, and the default of KanbanBoardView.scaletype.
     */
    SCALENORMAL
}
