package com.telrorex.renewal.data.entity;

import java.io.Serializable;

/**
 * A user's avatar image URLs: "origin" is the full-size picture, "cellphone" the small one used
 * in lists. Stored in the Room "avatar" table and embedded in user rows as user_* columns.
 */
public class Avatar implements Serializable {

    /**
     * Row key in the "avatar" table; 0 until set, since an int field starts at zero.
     */
    private int id;
    private String origin;
    /**
     * Null until set or parsed; origin is the separate full-size URL.
     */
    private String cellphone;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(final String origin) {
        this.origin = origin;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(final String cellphone) {
        this.cellphone = cellphone;
    }
}
