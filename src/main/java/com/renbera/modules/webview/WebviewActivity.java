/*
 * Shows the webview_activity layout and reads the page title from the launching intent's extras;
 * the public constants are the extras keys that WebviewFragment also reads when it has no
 * arguments of its own.
 */
package com.renbera.modules.webview;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class WebviewActivity extends CoreActivity {

    public static final String CONFIG_TITLE = "com.renbera.webview.title";
    public static final String CONFIG_URI = "com.renbera.webview.uri";
    public static final String CONFIG_OPEN_LINKS_EXTERNALLY = "com.renbera.webview.external_nav";
    public static final String CONFIG_LINK_IS_EXTERNAL = "OPEN_URL_EXTERNAL";

    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_activity);

        this.title = getIntent().getExtras().getString(CONFIG_TITLE);

    }

}
