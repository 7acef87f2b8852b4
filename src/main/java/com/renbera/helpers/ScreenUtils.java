/*
 * Reads the context's display metrics: the screen width in pixels, and dp turned into pixels. The
 * pixel value is truncated, so 3 dp at density 2.625 gives 7.
 */
package com.renbera.helpers;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
