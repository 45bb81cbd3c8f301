package cn.tallafen.tv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "cn.tallafen.tv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "OTTguanwang";
  public static final int VERSION_CODE = 1000;
  public static final String VERSION_NAME = "V1.0.0";
  public static final boolean LOG_DEBUG = false;
}
