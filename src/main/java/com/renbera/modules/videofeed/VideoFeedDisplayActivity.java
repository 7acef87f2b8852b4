/*
 * Shows one video that was picked elsewhere. onCreate reads the title, subtitle, description,
 * share URL, provider and embed HTML from the shared VideoFeedSingleton, using either its expanded
 * VideoItem or its selected feed item. It then fills the text views, tints and wires the share
 * button, and loads the embed HTML into a VideoEnabledWebView. A VideoEnabledWebChromeClient moves
 * playback between the normal layout and a fullscreen video layout, and its callback switches the
 * window's fullscreen and keep-screen-on flags. Back presses go first to the chrome client, then
 * to the web view's history, then close the screen. The singleton must hold the chosen item before
 * launch, because onCreate reads it without null checks.
 */
package com.renbera.modules.videofeed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.expandedvideo.VideoItem;

import name.cpr.VideoEnabledWebChromeClient;
import name.cpr.VideoEnabledWebView;

import org.apache.commons.lang3.StringUtils;

public class VideoFeedDisplayActivity extends CoreActivity {


    /**
     * Starts as "" but is overwritten with the provider from the item, which can be null; that is
     * why onPause tests for null before comparing.
     */
    private String videoProvider = "";
    private VideoFeedItem videoFeedItem;
    /**
     * Can stay null when the item has no embed HTML; the web view is loaded only when it is
     * non-null.
     */
    private String embedHtml;
    private String videoName = "";
    private String videoSubtitle = "";
    private String videoDescription = "";
    private String shareUrl = "";

    /**
     * Taken once when the activity object is built; getInstance returns one static object, so this
     * is the same state the list screens write.
     */
    private VideoFeedSingleton videoFeedSingleton = VideoFeedSingleton.getInstance();
    private VideoItem expandedVideoItem;

    private VideoEnabledWebView webView;
    private VideoEnabledWebChromeClient webChromeClient;


    @Override
    protected void onPause() {
        super.onPause();
        // Only youtube embeds get a pause command; the script calls pauseVideo on a page-level
        // object named player, so HTML from other providers receives nothing.
        if(videoProvider != null && videoProvider.equals("youtube")){
            if(webView != null) {
                webView.loadUrl("javascript:player.pauseVideo()");
            }
        }
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag picks the data source: true reads the expanded VideoItem, false reads the
        // selected feed item.
        if(videoFeedSingleton.getExpandedVideo()){
            expandedVideoItem = videoFeedSingleton.getExpandedVideoItem();
            embedHtml = expandedVideoItem.getEmbedHtml();
            videoProvider = expandedVideoItem.getVideoProvider();
            videoName = expandedVideoItem.getVideoTitle();
            videoSubtitle = expandedVideoItem.getVideoSubtitle();
            videoDescription = expandedVideoItem.getVideoDescription();
            shareUrl = expandedVideoItem.getShareUrl();
        }else{
            videoFeedItem = videoFeedSingleton.getSelectedVideoFeedItem();
            embedHtml = videoFeedItem.getEmbedHtml();
            videoProvider = videoFeedItem.getProvider();
            videoName = videoFeedItem.getTitle();
            // The subtitle becomes the created date in month/day/year form, with two-digit month
            // and day. It stays "" when the feed config hides dates or the date could not be
            // parsed, and the feed config must be set for this check to run.
            if(!videoFeedSingleton.getVideoFeedConfig().isHideDates() && videoFeedItem.getCreatedDate() != null) {
                videoSubtitle = videoFeedItem.getCreatedDate().toString("MM/dd/yyyy");
            }
            videoDescription = videoFeedItem.getVideoDescription();
            shareUrl = videoFeedItem.getShareUrl();
        }



        // The layout must be inflated before any findViewById call and before
        // configureViewDetails, which looks up views by id.
        setContentView(R.layout.activity_video_feed_display);


        webView = (VideoEnabledWebView) findViewById(R.id.webView);

        // Runs after the fields above are filled, because it reads videoName, videoSubtitle,
        // videoDescription and shareUrl.
        configureViewDetails();

        // Initialize the VideoEnabledWebChromeClient and set event handlers
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        //noinspection all
        View loadingView = getLayoutInflater().inflate(R.layout.loading_video, null);
        // The client receives the normal content view, the container that holds fullscreen video,
        // a loading view and the web view; progress updates are overridden to do nothing.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Hide the status bar and keep the screen on while a video is fullscreen
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // OR-ing sets just these two bits and leaves the window's other flags as they
                    // were.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= 14) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // AND-ing with the complement clears just these two bits, undoing the
                    // fullscreen branch.
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= 14) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            }
        });
        webView.setWebChromeClient(webChromeClient);
        if(embedHtml != null) {
            // A null base URL and the text/html, utf-8 arguments make the web view render the
            // string as a page.
            webView.loadDataWithBaseURL(null, embedHtml, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Let the chrome client leave fullscreen first; otherwise navigate back in the web view or close
        if (webChromeClient != null) {
            // A false return means the client did not use the press, so the web view's history is
            // tried next.
            if (!webChromeClient.onBackPressed()) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                    finish();
                }
            }
        } else {
            // This branch runs when the chrome client was never created, so the press falls
            // through to the default handling.
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Hides each text area whose value is null or empty, so the screen shows no blank rows.
     */
    private void configureViewDetails(){
        TextView videoTitle = (TextView) findViewById(R.id.video_display_item_title);
        // isNotEmpty is false for both null and "", so either case hides the title.
        if(StringUtils.isNotEmpty(videoName)) {
            videoTitle.setText(videoName);
            videoTitle.setVisibility(View.VISIBLE);
        }else{
            videoTitle.setVisibility(View.GONE);
        }
        TextView videoSubtitleView = (TextView) findViewById(R.id.video_display_item_subtitle);
        // In the else branch the visibility is not set, so the view keeps whatever visibility the
        // layout declares.
        if(videoSubtitle == null || videoSubtitle.equalsIgnoreCase("") ){
            videoSubtitleView.setVisibility(View.GONE);
        }else{
            videoSubtitleView.setText(videoSubtitle);
        }
        TextView videoDescriptionView = (TextView) findViewById(R.id.video_display_item_description);
        RelativeLayout descriptionContainer = (RelativeLayout) findViewById(R.id.video_display_description_container);
        // The whole description container is hidden, not just its text view, so its surrounding
        // space collapses too.
        if(videoDescription == null || videoDescription.equalsIgnoreCase("")) {
            descriptionContainer.setVisibility(View.GONE);
        }else{
            descriptionContainer.setVisibility(View.VISIBLE);
            videoDescriptionView.setText(videoDescription);
        }



        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();

        LinearLayout shareButton = (LinearLayout) findViewById(R.id.video_display_share_video);

        // A built-in default accent applies unless home info supplies a color that differs from
        // one excluded value; Color.parseColor throws IllegalArgumentException for text it cannot
        // read.
        String darkAccentColor = "#007AFF";
        if(homeInfo.getDark_accent_color() != null && !homeInfo.getDark_accent_color().equalsIgnoreCase("#9b9b9b")){
            darkAccentColor = homeInfo.getDark_accent_color();
        }
        int color = Color.parseColor(darkAccentColor);
        Drawable newBackground = shareButton.getBackground();
        // Wrapping and then mutating gives this button its own drawable state, so the tint does
        // not spread to other views sharing the same background resource.
        newBackground = DrawableCompat.wrap(newBackground);
        newBackground = newBackground.mutate();
        DrawableCompat.setTint(newBackground, color);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the share URL as plain text through ACTION_SEND; shareUrl is read when the
                // button is clicked, not when the listener is set.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });



    }
}
