/*
 * Shows the content-only screen: inflates its layout, then sets the title and header image through
 * the base activity's helpers, in that order.
 */
package com.renbera.modules.contentonly;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class ContentOnlyActivity extends CoreActivity {

    /**
     * Intent-extra key under which ContentOnlyFragment looks up the URL of the JSON config it
     * renders.
     */
    public static final String CONFIG_CONTENT_URL = "com.aware3.contentonly.configurl";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.content_only_activity);

        setTitle();
        setHeaderImage();
    }
}
