/*
 * Shows the about-us HTML from the current home configuration in a web view, with JavaScript
 * enabled, as the only content of a single-view layout.
 */
package com.renbera.modules.aboutus;

import android.os.Bundle;
import android.webkit.WebView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class AboutUs extends CoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_only_activity);
        setTitle();
        setText();
    }

    private void setText() {
        WebView aboutUsWebView = (WebView)findViewById(R.id.about_us_webview);
        aboutUsWebView.getSettings().setJavaScriptEnabled(true);
        // The HTML is passed as a string, not loaded from a URL; the null base URL means relative
        // links in the markup have no base, and about:blank is the history URL for this page.
        aboutUsWebView.loadDataWithBaseURL(null,
                ConfigurationManager.getInstance().getHomeInfo().getPrefAboutUs(),
                "text/html",
                "utf-8",
                "about:blank");
    }

}
