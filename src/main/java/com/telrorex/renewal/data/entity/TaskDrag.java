package com.telrorex.renewal.data.entity;

/**
 * A drag-and-drop move of a task on the kanban board, kept while the user confirms moving a task
 * whose subtasks are not complete: source and target column and row, the target list, and whether
 * the board order has to be reset.
 */
public class TaskDrag {

    /**
     * All fields are final, so the pending move cannot change while the confirmation is open.
     */
    private final int fromColumn;
    private final int toColumn;
    private final int fromRow;
    private final int toRow;
    private final boolean reset;
    private final int listId;
    private final String listName;

    /**
     * Arguments go in from/to pairs: fromColumn, toColumn, then fromRow, toRow. Swapping a pair
     * reverses the move without any error.
     */
    public TaskDrag(final int fromColumn, final int toColumn, final int fromRow, final int toRow,
                    final boolean reset, final int listId, final String listName) {
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.reset = reset;
        this.listId = listId;
        this.listName = listName;
    }

    public int getFromColumn() {
        return fromColumn;
    }

    public int getToColumn() {
        return toColumn;
    }

    public int getFromRow() {
        return fromRow;
    }

    public int getToRow() {
        return toRow;
    }

    public boolean isReset() {
        return reset;
    }

    public int getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }
}
