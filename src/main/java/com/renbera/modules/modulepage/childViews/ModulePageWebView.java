/*
 * Inflates a web view into this layout, turns on JavaScript, pinch zoom without on-screen
 * controls, file access and DOM storage, then loads the given URL. The inner client decides what
 * happens on later navigation: links containing "polls" keep loading in this view, while any other
 * link is passed through JsonUrlParser and handed to another app with a view intent started from
 * the stored context.
 */
package com.renbera.modules.modulepage.childViews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.renbera.general.R;
import com.renbera.helpers.JsonUrlParser;

public class ModulePageWebView extends LinearLayout {

    private String url;
    /**
     * Kept so the inner client, which has no context of its own, can start the outside activity.
     */
    private Context context;

    public ModulePageWebView(Context context, String url) {
        super(context);
        this.url = url;
        this.context = context;
        inflate(context, R.layout.module_page_web_view, this);
        WebView mWebView = findViewById(R.id.module_page_web_view);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new ModuleWebViewClient());
        mWebView.loadUrl(url);
    }

    private class ModuleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //returns true to indicate we've handled it, false to process as usual
            if(url.contains("polls")){
                //poll pages keep loading inside this web view
                return false;
            } else {
                //intercept url and open it in another app
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW");
                // Starting an activity from a context that may not be an activity needs a new
                // task.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //clean up the url before handing it off
                viewIntent.setData(Uri.parse(JsonUrlParser.uriFromJsonString(url)));
                context.startActivity(viewIntent);
                return true;
            }
        }

    };
}
