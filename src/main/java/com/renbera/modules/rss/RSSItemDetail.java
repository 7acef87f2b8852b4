/*
 * Shows one feed item passed in through Intent extras: a title, a publication line, a button that
 * opens the item's link in another app, a share button, and a WebView for the item. onCreate reads
 * the extras once into a field and, only when they exist, runs the setup steps in a fixed order.
 * setLink has to run before setupWebview because it stores the link that decides whether the
 * WebView loads the remote page or the item's own content wrapped in a styled HTML page. A
 * progress bar tracks WebView loading and hides when a page finishes.
 */
package com.renbera.modules.rss;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class RSSItemDetail extends CoreActivity{
    /**
     * Extra keys read from the launching Intent; each one is optional, and a missing key is
     * handled separately by the setup method that reads it.
     */
    public static String CONFIG_TITLE = "com.renbera.modules.rss.item.title";
    public static String CONFIG_PUBLISHED = "com.renbera.modules.rss.item.published";
    public static String CONFIG_CONTENT = "com.renbera.modules.rss.item.content";
    public static String CONFIG_LINK = "com.renbera.modules.rss.item.link";

    /**
     * Kept so the setup methods and the share click handler can all read it; the share handler
     * reads it at click time, not at setup.
     */
    private Bundle extras;
    /**
     * Written by setLink, then read by the link button's handler and by setupWebview to choose
     * what to load.
     */
    private String linkURL;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        setContentView(R.layout.rss_item_details);

        // Without an intent or extras, no setup step runs, so the layout keeps its default
        // contents and no listeners are attached.
        if(intent != null) {
            extras = intent.getExtras();
            if (this.extras != null) {
                setItemTitle();
                setPublished();
                // Must stay before setupWebview, which reads linkURL to choose between loading the
                // link and loading the embedded content.
                setLink();
                setShare();
                setupWebview();
            }
        }
    }

    private void setItemTitle() {
        String title = extras.getString(CONFIG_TITLE);

        // A missing title leaves whatever text the layout already gives the view; the view is not
        // hidden.
        if(title != null) {
            TextView titleText = (TextView) findViewById(R.id.rss_detail_title);
            titleText.setText(title);
        }
    }

    private void setPublished() {
        String publishedString = extras.getString(CONFIG_PUBLISHED);

        TextView description = (TextView) findViewById(R.id.rss_detail_published);

        if(publishedString != null) {
            description.setText(publishedString);
        }else{
            description.setVisibility(View.GONE);
        }
    }

    private void setLink() {
        linkURL = extras.getString(CONFIG_LINK);

        Button linkBtn = (Button) findViewById(R.id.rss_detail_link);

        if(linkURL != null) {
            linkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW with the parsed URI lets the system pick an app that can open
                    // it.
                    intent.setData(Uri.parse(linkURL));
                    startActivity(intent);
                }
            });
        }else{
            linkBtn.setVisibility(View.GONE);
        }
    }

    private void setShare(){
        Button shareBtn = (Button) findViewById(R.id.rss_share_button);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the title, then " - ", then the link, so a title "Rain" gives
                // "Rain - " followed by the link.
                intent.putExtra(android.content.Intent.EXTRA_TEXT, extras.getString(CONFIG_TITLE) + " - " + extras.getString(CONFIG_LINK));
                // Wrapping the intent in a chooser asks the user which app to use on every click.
                context.startActivity(Intent.createChooser(intent, "Share with"));
            }
        });
    }

    private void setupWebview(){
        WebView webview = (WebView) findViewById(R.id.rss_item_webview);

        // WebView reports progress from 0 to 100, which matches the bar's max set below.
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // Assigned after the callbacks are installed but before any load starts, so the callbacks
        // find it set. It must stay above the loadUrl and loadDataWithBaseURL calls.
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // Starting at 1 rather than 0 leaves a sliver of the bar showing before the first progress
        // callback arrives.
        progressBar.setProgress(1);

        WebSettings webSettings = webview.getSettings();

        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        // A link takes priority: the stored content is rendered only when no link was passed, and
        // with neither one nothing is loaded.
        if (linkURL != null) {
            webview.loadUrl(linkURL);
        } else {
            if (extras.getString(CONFIG_CONTENT) != null) {

                // The content goes into the body as raw markup so that it renders as HTML. The
                // stylesheet caps images at the screen width and styles title and date classes if
                // the content uses them.
                String html = "<html><head><style>"
                        + "   img {"
                        + "       max-width: 100%;"
                        + "       height: auto;"
                        + "       padding: 5px;"
                        + "   }"
                        + "   body, html {"
                        + "       margin: 10px;"
                        + "       padding: 0;"
                        + "       font-family: 'Avenir Light', 'Helvetica Neue', sans-serif;"
                        + "       font-size: 14px;"
                        + "   }"
                        + "   .title {"
                        + "       font-size: 18px;"
                        + "       font-weight: 700;"
                        + "       padding-bottom: 4px;"
                        + "   }"
                        + "   .date {"
                        + "       color: gray;"
                        + "       font-size: 14px;"
                        + "       padding-bottom: 4px;"
                        + "   }"
                        + "</style><meta name=\"viewport\" content=\"width=device-width, initial-scale:1.0, maximum-scale=1.0, user-scalable=0\" /></head>"
                        + "<body>"
                        + extras.getString(CONFIG_CONTENT)
                        + "</body></html>";
                // No base URL is given, so relative references inside the content have no site to
                // resolve against.
                webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }
    }
}
