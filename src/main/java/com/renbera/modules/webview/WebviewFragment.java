/*
 * Shows a web page in a WebView, configured through WebviewActivity's extras keys. Without a tab
 * index, the fragment sets up the viewer and loads its URI once the activity exists. With a tab
 * index, it waits for a ListingHomeTabSelectedEvent at its own position and then hands the URI to
 * an external viewer. loadURI prefers an intent from getIntentForURI; otherwise it fills in the
 * auth token, wraps PDFs and loads the page. The fragment receives events only between onStart and
 * onStop.
 */
package com.renbera.modules.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.helpers.JsonUrlParser;
import com.renbera.modules.listing.ListingHomeTabSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebviewFragment extends BaseWebviewFragment {

    private static final String TAG = WebviewFragment.class.getSimpleName();

    /**
     * A null tabIndex leaves the fragment in direct-load mode, so it loads its page in
     * onActivityCreated.
     */
    public static WebviewFragment getInstance(Integer tabIndex) {
        WebviewFragment fragment = new WebviewFragment();
        if (tabIndex != null) {
            fragment.tabIndex = tabIndex;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);

        setUserVisibleHint(false);

        // Fragment arguments take precedence; the host activity's extras are used only when no
        // arguments were set.
        Bundle args = getArguments() == null ? getActivity().getIntent().getExtras() : getArguments();

        uri = args.getString(WebviewActivity.CONFIG_URI);
        openLinksExternally = args.getBoolean(WebviewActivity.CONFIG_OPEN_LINKS_EXTERNALLY);
        // Defaults to false when the key is absent.
        linkIsExternal = args.getBoolean(WebviewActivity.CONFIG_LINK_IS_EXTERNAL, false);

        viewer = (WebView) view.findViewById(R.id.main_webview);
        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "WebviewFragment.onStart()");
        if (tabIndex == null) {
            initWebview();
            loadURI(uri);
        }
    }

    @Override
    public void loadURI(String uri) {
        Intent intent = getIntentForURI(uri);

        if (intent != null) {
            startIntent(intent);
        } else {
            if (uri.contains("__token__")) {
                uri = uri.replace("__token__",
                        ((Aware3Application) getActivity().getApplicationContext()).getCurrentApp().getAuthToken());
            }

            // A URL ending in ".pdf" is passed to the Google Docs viewer as its url parameter, so
            // the WebView loads the embedded viewer page.
            if (uri.endsWith(".pdf")) {
                uri = "https://docs.google.com/gview?embedded=true&url=" + uri;
            }

            viewer.loadUrl(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before launching, so later resumes do not reopen the external view;
        // the stored uri is first converted with JsonUrlParser.uriFromJsonString.
        if (linkIsExternal && !first) {
            linkIsExternal = false;
            first = false;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri))));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelected(ListingHomeTabSelectedEvent event) {
        Log.d("TAG", "onTabSelected");
        // Only the fragment whose tab index equals the selected position reacts.
        if (tabIndex != null && (tabIndex == event.position)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri))));
        }
    }

    public void setOpenExternal(boolean linkIsExternal) {
        this.linkIsExternal = linkIsExternal;
    }

    //! Getters/Setters

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Always passes true, whatever value the caller gives, including the false from
        // onCreateView.
        super.setUserVisibleHint(true);
    }

    WebView getViewer() {
        return viewer;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so tab events arrive only
        // while the fragment is started.
        EventBus.getDefault().register((this));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister((this));
    }
}
