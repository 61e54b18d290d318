/*
 * Bindable filter entry pairing a status name with a checked flag. The flag is transient, so it
 * comes back false after Java deserialization. A null name reads as TaskStatus.DEFAULT.
 */
package com.telrorex.renewal.data.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TaskStatusFilter extends BaseObservable implements Serializable {

    private String nameStatus;

    private transient boolean checked = false;

    @Bindable
    public boolean isChecked() {
        return checked;
    }
    /**
     * Raises binding id 17 so views bound to the checked state refresh.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(17);
    }

    public String getNameStatus() {
        return nameStatus != null ? nameStatus : TaskStatus.DEFAULT;
    }

    public void setNameStatus(String nameStatus) {
        this.nameStatus = nameStatus;
    }

    public TaskStatusFilter() {
        this.nameStatus = TaskStatus.DEFAULT;
    }

    /**
     * Stores the given name unchanged, even null; getNameStatus then reports DEFAULT.
     */
    public TaskStatusFilter(String nameStatus) {
        this.nameStatus = nameStatus;
    }
}
