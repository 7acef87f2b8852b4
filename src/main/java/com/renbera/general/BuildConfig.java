/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.renbera.general;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.renbera.newlifechurch_765";
  public static final String VERSION_NAME = "37.7.4";
}
