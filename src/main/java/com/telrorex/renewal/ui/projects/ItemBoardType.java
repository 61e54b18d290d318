/*
 * Kinds of rows in the board list: titles, placeholders and boards.
 */
package com.telrorex.renewal.ui.projects;

public enum ItemBoardType {
  TYPE_FAVOURITE_TITLE,
  TYPE_ALL_TITLE,
  TYPE_FAVOURITE_EMPTY_TITLE,
  TYPE_BOARD,
  TYPE_EMPTY_BOARD
}
