/*
 * Declares a data access interface that has no methods.
 */
package com.telrorex.renewal.data.dao;

public interface UserDao {}
