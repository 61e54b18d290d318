package com.telrorex.renewal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telrorex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 277;
  public static final String VERSION_NAME = "2.8.0";
  public static final String URL_END_POINT = "https://api.taskboard.example/api/v1/";
  public static final String SERVER_KEY = "YOUR_GOOGLE_SERVER_CLIENT_ID";
  public static final String URL_CONTACT_US = "https://www.taskboard.example/contact/";
  public static final String WEBSITE_BASE_URL = "https://app.taskboard.example";
  public static final String URL_END_POINT_PRD = "https://api.taskboard.example/api/v1/";
  public static final int APP_STATE = 3;
  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
}
