/*
 * Declares one no-argument callback that an implementer runs to add a category.
 */
package com.telrorex.renewal.ui.taskdetail.taskdetailcategory;

public interface ActionAddCategory {
    void addCategory();
}
