package cn.com.garbera.basecoremodel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.garbera.basecoremodel";
  @Deprecated
  public static final String APPLICATION_ID = "cn.com.garbera.basecoremodel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.5.3.4";

  public static final int CONTEXT_TEST = 1;
  public static final int CONTEXT_PREPARE = 2;
  public static final int CONTEXT_RELEASE = 3;

  public static final int CONTEXT_GARBERA = 3;
}
