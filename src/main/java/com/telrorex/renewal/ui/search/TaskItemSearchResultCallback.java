/*
 * Receives the task of a search result row when the user taps it.
 */
package com.telrorex.renewal.ui.search;

import com.telrorex.renewal.data.entity.Task;

public interface TaskItemSearchResultCallback {

  void onClickItemTaskSearch(Task task);

}
