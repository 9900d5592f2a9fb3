package com.dorvinia.cylavik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelrenia.leyoo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 240825;
  public static final String VERSION_NAME = "2.10.7";
  public static final boolean CHANNEL_ANZHI = true;
  public static final String GIT_BRANCH = "master";
  public static final String GIT_COMMIT_SHA = "ea07271";
  public static final String SA_SERVER_URL = "https://datasensors.example/sa?project=pongpong_app_production";
  public static final boolean OPEN_ACTIVITY_COVERAGE = false;
  public static final boolean OPEN_JACOCO_COVERAGE = false;
  public static final boolean BUILD_WITH_JENKINS = true;
  public static final boolean LOG_FILE = false;
  public static final boolean FLASH_MODE = false;
  public static final boolean APK_PACKAGE_MUILT = false;
  public static final boolean HOOK_INSTRUMENTATION = false;
}
