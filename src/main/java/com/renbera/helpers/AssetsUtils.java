package com.renbera.helpers;

import android.app.Activity;

import com.renbera.general.CommonUtilities;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads HTML pages shipped in the app's assets.
 */
public class AssetsUtils {

    // The interactive video viewer's own player page, shown when the feature gives no embed HTML
    private static final String INTERACTIVE_VIDEO_HTML = "interactive_video.html";

    /**
     * Returns the interactive video viewer's HTML page from the assets, or null if it can't be read.
     */
    public static String getHtmlFromAsset(Activity activity) {
        try (InputStream inputStream = activity.getAssets().open(INTERACTIVE_VIDEO_HTML)) {
            return IOUtils.toString(inputStream, StandardCharsets.UTF_8);
        } catch (IOException e) {
            CommonUtilities.logException(e);
            return null;
        }
    }
}
