package com.PelvoVia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ElmeRen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pelrelin_free";
  public static final int VERSION_CODE = 114;
  public static final String VERSION_NAME = "3.6.12";
}
