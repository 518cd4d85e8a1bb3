package com.wellarex.supreme.clash.fight.game.mi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wellarex.supreme.clash.fight.game.mi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6702;
  public static final String VERSION_NAME = "6.7.2";
}
