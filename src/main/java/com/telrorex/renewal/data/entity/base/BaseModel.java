package com.telrorex.renewal.data.entity.base;

import androidx.databinding.BaseObservable;

/**
 * Root of the user-like entities: observable for data binding and carrying the "checked"
 * selection flag that list screens toggle (stored in the Room "checked" column).
 */
public abstract class BaseModel extends BaseObservable {

    /**
     * Selection state only; false by default, so every item starts unselected.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
