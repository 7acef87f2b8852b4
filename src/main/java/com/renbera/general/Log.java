/*
 * Wraps android.util.Log behind a single compile-time switch. Every method forwards to the
 * matching platform call only when LOG is true.
 */
package com.renbera.general;

public class Log {
	/**
	 * LOG is a constant false, so every method here does nothing and its arguments are never used.
	 */
	static final boolean LOG = false;

	public static void i(String tag, String string) {
		if (LOG) android.util.Log.i(tag, string);
	}

	/**
	 * The tag is the caller's simple class name, so a null object would only fail once LOG is on.
	 */
	public static void e(Object object, String string) {
		if (LOG) android.util.Log.e(object.getClass().getSimpleName(), string);
	}
	
	public static void e(String tag, String string) {
		if (LOG) android.util.Log.e(tag, string);
	}
	
	public static void e(String tag, String string, Exception e) {
		if (LOG) {
		    android.util.Log.e(tag, string);
		    // The stack trace goes to standard error rather than through the platform log, and a
		    // null exception is skipped.
		    if(e!=null)
		        e.printStackTrace();
		}
	}
	
	public static void v(String tag, String string) {
		if (LOG) android.util.Log.v(tag, string);
	}
	
	public static void w(String tag, String string) {
		if (LOG) android.util.Log.w(tag, string);
	}

	public static void wtf(String tag, String string) {
		if (LOG) android.util.Log.wtf(tag, string);
	}

	public static void d(String tag, String string) {
		if (LOG) android.util.Log.d(tag, string);
	}
	
	public static void d(Object object, String string) {
		if (LOG) android.util.Log.d(object.getClass().getSimpleName(), string);
	}
    public static void w(String tag, String string, Throwable tr) {
        if (LOG) android.util.Log.w(tag, string, tr);
    }
}
