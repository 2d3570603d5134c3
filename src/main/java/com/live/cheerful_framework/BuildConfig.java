package com.live.cheerful_framework;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.live.cheerful_framework";
  public static final String BUILD_TYPE = "release";
}
