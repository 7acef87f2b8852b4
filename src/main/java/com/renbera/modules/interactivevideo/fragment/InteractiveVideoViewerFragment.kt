/*
 * Shows an interactive video in a WebView, loading HTML from the activity-shared view model and
 * driving a JavaScript `player` object on the page. onCreateView sets up the WebView and its
 * clients and starts observing `interactiveVideo`. Each emitted value loads its embed HTML, or a
 * bundled asset page when that HTML is blank. When the page finishes, the client calls
 * `player.startVideo()`. The nested chrome client moves HTML5 fullscreen video into the activity's
 * decor view and later restores the saved system UI flags and orientation.
 */
package com.renbera.modules.interactivevideo.fragment

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentInteractiveVideoViewerBinding
import com.renbera.helpers.AssetsUtils
import com.renbera.modules.interactivevideo.InteractiveVideoActivity
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel

import name.cpr.VideoEnabledWebView

class InteractiveVideoViewerFragment : BaseFragment<InteractiveVideoViewModel, FragmentInteractiveVideoViewerBinding>(activityScopeViewModel = true) {
    override fun getLayoutRes() = R.layout.fragment_interactive_video_viewer

    /**
     * The setter discards assignments, so the type is always InteractiveVideoViewModel.
     */
    override var viewModelType: Class<out InteractiveVideoViewModel>
        get() = InteractiveVideoViewModel::class.java
        set(value) {}

    private var isVimeo: Boolean = false
    private var webView: VideoEnabledWebView? = null
    private var webChromeClient: WebChromeClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Observers run before webView is assigned below, but LiveData only delivers to a started
        // fragment, so webView is set by the time loadUrl runs.
        initObservers()

        webView = dataBinding.webView

        // The host must be an InteractiveVideoActivity, or this cast throws ClassCastException.
        webChromeClient = MyChrome(activity as InteractiveVideoActivity)
        // JavaScript must be on for the `javascript:` calls to `player.startVideo()` and
        // `player.pauseVideo()`.
        webView!!.settings.javaScriptEnabled = true
        webView!!.webChromeClient = webChromeClient!!
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, including the asset fallback, and assumes the
                // page defines a global `player`.
                webView?.loadUrl("javascript:player.startVideo()")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // A load failure shows the overlay with the error message and hides the spinner.
                dataBinding.videoLayout.visibility = View.VISIBLE
                dataBinding.errorLoading.visibility = View.VISIBLE
                dataBinding.videoLoading.visibility = View.INVISIBLE
            }
        }
        webView!!.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        if (savedInstanceState != null) {
            // On recreation, this restores the WebView's saved history and page, so the content
            // survives rotation.
            webView?.restoreState(savedInstanceState)
        }
        return view
    }

    private fun initObservers() {
        viewModel.interactiveVideo.observe(this, Observer<InteractiveVideo> { interactiveVideo ->
            if (null != interactiveVideo.embedHtml) {
                // Hiding the overlay before loading lets the WebView show through.
                dataBinding.videoLayout.visibility = View.GONE
                loadUrl(interactiveVideo.embedHtml!!)
            } else {
                // A null embed shows the overlay with both the spinner and the error views visible
                // together.
                dataBinding.videoLayout.visibility = View.VISIBLE
                dataBinding.videoLoading.visibility = View.VISIBLE
                dataBinding.errorLoading.visibility = View.VISIBLE
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    private fun loadUrl(embedHtml: String) {
        // Empty or whitespace-only HTML falls back to the bundled asset page. If the asset helper
        // returns null, the `!!` throws.
        if (!embedHtml.isBlank())
            webView!!.loadDataWithBaseURL(null, embedHtml, "text/html", "utf-8", null)
        else
            webView!!.loadDataWithBaseURL(null, AssetsUtils.getHtmlFromAsset(requireActivity())!!, "text/html", "utf-8", null)
    }

    private class MyChrome
        (internal var parent: InteractiveVideoActivity) : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

        // Video fragment original system UI visibility flags and orientation
        private var mOriginalSystemUiVisibility: Int = 0
        private var mOriginalOrientation: Int = 0

        // Video fragment container view
        protected var mFullscreenContainer: FrameLayout? = null

        // A poster is decoded only while a fullscreen custom view is showing; otherwise it returns
        // null.
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null)
                null
            else
                BitmapFactory.decodeResource(parent.resources, R.drawable.interactivevideo_icon)
        }

        // Called when the HTML5 app requests the browser to hide the custom UI
        override fun onHideCustomView() {
            (parent.window.decorView as FrameLayout).removeView(mCustomView)
            // Restores the flags and orientation captured in onShowCustomView. The `!!` assumes a
            // show came first.
            mCustomView = null
            parent.window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility
            parent.requestedOrientation = this.mOriginalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        // Called when HTML5 app requests the browser to show it's own custom UI
        override fun onShowCustomView(paramView: View, paramCustomViewCallback: WebChromeClient.CustomViewCallback) {
            // A show request while one is already showing acts as a toggle: it hides the current
            // view and ignores the new one.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            // These are captured before any change so that onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = parent.window.decorView.systemUiVisibility
            this.mOriginalOrientation = parent.requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (parent.window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(-1, -1))

            // immersive mode
            parent.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
            // orientation follows the sensor
            parent.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    override fun onPause() {
        super.onPause()
        // For example, "" pauses (the asset page is loaded), "<iframe src=…Vimeo…>" does not,
        // because the match ignores case, and null skips the call.
        val embedHtml = viewModel.interactiveVideo.value?.embedHtml
        if (embedHtml != null && (embedHtml.isBlank() || !embedHtml.contains(
                        "vimeo",
                        true
                ))
        ){
            webView?.loadUrl("javascript:player.pauseVideo()")
        }
    }
}
