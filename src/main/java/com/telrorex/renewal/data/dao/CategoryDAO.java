/*
 * Declares storage operations for board categories: single or bulk insert, update, delete by id,
 * and Maybe lookups by category id or board id.
 */
package com.telrorex.renewal.data.dao;

import com.telrorex.renewal.data.entity.Category;

import io.reactivex.Maybe;

import java.util.List;

public interface CategoryDAO {
    void insert(Category category);

    void insert(List<Category> category);

    void updateCategory(Category category);

    void deleteCategory(int categoryId);

    Maybe<Category> getCategoryById(final int categoryId);

    Maybe<List<Category>> getCategoriesByIdBoard(final int boardId);
}
