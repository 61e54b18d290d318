/*
 * Actions the description screen invokes: saving a task's description, and closing.
 */
package com.telrorex.renewal.ui.taskdetail.taskdescription;

import com.telrorex.renewal.data.entity.Task;

public interface Action {

    void updateDescription(Task task);

    void close();

}
