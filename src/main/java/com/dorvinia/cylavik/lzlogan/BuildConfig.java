package com.dorvinia.cylavik.lzlogan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorvinia.cylavik.lzlogan";
  @Deprecated
  public static final String APPLICATION_ID = "com.dorvinia.cylavik.lzlogan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "3.4.0";
  //加密用iv的前缀
  public static final String ivPre = "YOUR_IV_PREFIX";
  //加密用key前缀
  public static final String keyPre = "YOUR_KEY_PREFIX";
}
