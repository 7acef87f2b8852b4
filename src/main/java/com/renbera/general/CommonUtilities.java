package com.renbera.general;

import android.text.Html;

public class CommonUtilities {

    /**
     * Logs an exception locally (LogCat).
     */
    public static void logException(Throwable exception) {
        Log.e("CommonUtilities", android.util.Log.getStackTraceString(exception));
    }

    /**
     * The text of an HTML fragment, without its markup.
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return null;
        }
        return Html.fromHtml(html).toString().trim();
    }
}
