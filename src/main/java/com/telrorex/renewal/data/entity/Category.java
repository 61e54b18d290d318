/*
 * A board category with id, color, name and order, exposed to data binding. The setters for id,
 * color, name and checked notify bound views; the others do not. Identity is the category id
 * alone.
 */
package com.telrorex.renewal.data.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category extends BaseObservable implements Serializable {


    public static final String COLUMN_BOARD_ID = "boardId";
    public static final String  COLUMN_ID = "id";

    @SerializedName("id")
    private int categoryId;
    @SerializedName("color")
    private String color;
    @SerializedName("name")
    private String name;
    @SerializedName("board_id")
    private int boardId;

    @SerializedName("order_id")
    private int oderId;

    /**
     * Transient, so Gson and Java serialization skip both fields; a deserialized category starts
     * unchecked with no splitName.
     */
    private transient boolean checked;
    private transient String splitName;

    public int getBoardId() {
        return this.boardId;
    }

    public void setBoardId(final int boardId) {
        this.boardId = boardId;
    }

    @Bindable
    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
        // Passes a fixed property id to BaseObservable so that bound views refresh; each notifying
        // setter passes its own id.
        notifyPropertyChanged(17);
    }

    public int getOderId() {
        return oderId;
    }

    public void setOderId(final int oderId) {
        this.oderId = oderId;
    }

    public Category(){}

    public String getSplitName() {
        return this.splitName;
    }

    public void setSplitName(final String splitName) {
        this.splitName = splitName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        notifyPropertyChanged(15);
    }

    @Bindable
    public int getCategoryId() {
        return categoryId;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getColor() {
        return color;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getName() {
        // Never returns null; a missing name reads as "".
        return name == null ? "":name;
    }

    /**
     * Sets the fields directly without notifying. categoryId stays 0, so categories made this way
     * compare equal to each other until they get an id.
     */
    public Category(String color, String name){
        this.color = color;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof  Category)) {
            return false;
        }
        // Compares ids only, matching hashCode below.
        return ((Category) obj).getCategoryId() == this.categoryId;
    }

    @Override
    public int hashCode() {
        return this.categoryId;
    }
}
