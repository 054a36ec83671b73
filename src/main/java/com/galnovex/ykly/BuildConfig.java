package com.galnovex.ykly;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galnovex.ykly";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 390;
  public static final String VERSION_NAME = "3.9.0";
    public static final boolean IS_DEBUG = DEBUG;//测试状态
    public static final int CONTEXT_TEST = 1;
    public static final int CONTEXT_PREPARE = 2;//预发布
    public static final int CONTEXT_RELEASE = 3;//正式发布
    public static final int CONTEXT_GARBERA = 3;//正式发布
}
