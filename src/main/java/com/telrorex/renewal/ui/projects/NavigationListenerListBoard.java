/*
 * Callback through which a board row reports its tapped Board.
 */
package com.telrorex.renewal.ui.projects;

import com.telrorex.renewal.data.entity.Board;

public interface NavigationListenerListBoard {

    void onClickItemBoard(Board board);
}
