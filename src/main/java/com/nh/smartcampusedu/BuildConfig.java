package com.nh.smartcampusedu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nh.smartcampusedu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.8.4";
  public static final String API_BASE_URL = "https://control.school-portal.example/api/v1";
  public static final String APP_NAME = "SmartCampusEdu";
  public static final String APP_VERSION = "1.0.0";
  public static final String API_TIMEOUT = "30000";
  public static final String GOOGLE_MAPS_API_KEY = "";
  public static final String NODE_ENV = "development";
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = false;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
