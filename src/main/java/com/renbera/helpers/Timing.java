/*
 * Logs the milliseconds elapsed since a System.nanoTime() start value, with a message, under the
 * "a3-timing" tag.
 */
package com.renbera.helpers;

import android.util.Log;

import java.text.DecimalFormat;

/**
 * Utility class to make timing easier.
 */
public class Timing {
    public static void Duration(long startTime, String message) {
        long estimatedTime = System.nanoTime() - startTime;

        // Integer division truncates, so 2,999,999 ns logs as 2ms; the number uses the default
        // locale's format.
        Log.d("a3-timing", DecimalFormat.getInstance().format(estimatedTime / 1000000L) + "ms: " + message);
    }
}
