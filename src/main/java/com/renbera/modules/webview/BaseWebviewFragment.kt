/*
 * Sets up a WebView inside a fragment: it enables scripting, zoom, file and DOM storage, tints the
 * loading spinner, and decides which tapped links leave the page. The WebViewClient set up in
 * initWebview shows the spinner when a page starts and hides it when the page finishes. Finishing
 * a page also sets webviewUriLoadingComplete, which getIntentForURI reads to decide whether https
 * links open outside the app. The client sends phone, message, mail and PDF links to other apps.
 * Subclasses supply loadURI and must set viewer, and ideally progressBar, before calling
 * initWebview.
 */
package com.renbera.modules.webview

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.renbera.configuration.ConfigurationManager
import com.renbera.general.LinkUtils
import com.renbera.helpers.JsonUrlParser
import com.renbera.modules.listing.ListingHomeActivity
import android.content.Intent

/**
 * openGivingExternal only matters in getIntentForURI, where it sends any https URI containing
 * "give" to an external viewer, even before the page has finished loading.
 */
abstract class BaseWebviewFragment(internal var openGivingExternal: Boolean = false) : Fragment() {
    @JvmField protected var first = true
    @JvmField protected var progressBar: ContentLoadingProgressBar? = null
    @JvmField protected var viewer: WebView? = null
    @JvmField protected var openLinksExternally = false
    /**
     * Starts false and is reset by every onPageStarted, so external opening under
     * openLinksExternally only applies once the current page has finished.
     */
    private var webviewUriLoadingComplete = false
    @JvmField protected var uri: String? = null
    @JvmField protected var linkIsExternal = false

    @JvmField var tabIndex: Int? = null

    /**
     * Needs viewer to be set first, because it is dereferenced with !!. progressBar may be null,
     * in which case the spinner is simply left untinted.
     */
    fun initWebview() {
        val settings = viewer!!.settings
        settings.setJavaScriptEnabled(true)
        settings.setBuiltInZoomControls(true)
        settings.setAllowFileAccess(true)
        settings.setDomStorageEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }

        // Initialize progress bar spinner
        val configurationManager = ConfigurationManager.getInstance()
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed configured colour fails here. A null colour just skips the tint.
        var darkAccentColorHex: String? = configurationManager?.homeInfo?.dark_accent_color

        if (darkAccentColorHex != null) {
            val darkAccent = Color.parseColor(darkAccentColorHex)

            if (progressBar != null && progressBar!!.indeterminateDrawable != null)
            {
                // SRC_IN keeps the drawable's shape but replaces its colour with the accent
                // colour.
                progressBar!!.indeterminateDrawable.setColorFilter(
                    PorterDuffColorFilter(darkAccent, PorterDuff.Mode.SRC_IN)
                )
            }
        }

        viewer!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Completion is only recorded while the spinner is visible. A finish callback that
                // arrives after the bar is already hidden leaves the flag as it was.
                if (progressBar?.isShown!!) {
                    progressBar?.visibility = View.GONE
                    webviewUriLoadingComplete = true
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                progressBar?.visibility = View.VISIBLE
                webviewUriLoadingComplete = false
            }

            // Returning true stops the WebView from loading the URL because another app handles
            // it; false lets the WebView load it in place. The checks run in order, so a scheme is
            // matched before the generic http test.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:") || url.startsWith("sms:")
                    || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)

                    return true
                } else if (url.startsWith("mailto:")) {
                    val mailTo = MailTo.parse(url)

                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(url)
                    intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                    intent.putExtra(Intent.EXTRA_TEXT, mailTo.body)

                    try {
                        startActivity(intent)
                        Log.i("Email sent!", "")
                    } catch (ex: ActivityNotFoundException) {
                        // Reached when no installed app accepts ACTION_SENDTO for the mailto URI.
                        // The user gets a toast and the WebView still does not load the link.
                        Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT).show()
                    }

                    return true
                } else if (url.startsWith("http")) {
                    val cleanUrl = url.trim() as CharSequence
                    if (cleanUrl.contains(".pdf", ignoreCase = true)) {
                        val viewUrl = embedUrlForGoogleDocs(url)
                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                        pdfIntent.setData(Uri.parse(viewUrl))
                        startActivity(pdfIntent)
                        return true
                    }
                }

                return false
            }

            // This overload handles API 24 and later. Redirects return false before any scheme
            // checks, so a redirect is always followed inside the WebView even if it points at
            // tel:, mailto: or a PDF.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                if (request.isRedirect()) {
                    return false
                } else if (url.startsWith("tel:") || url.startsWith("sms:")
                    || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)

                    return true
                } else if (url.startsWith("mailto:")) {
                    val mailTo = MailTo.parse(url)

                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(url)
                    intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                    intent.putExtra(Intent.EXTRA_TEXT, mailTo.body)

                    try {
                        startActivity(intent)
                        Log.i("Email sent!", "")
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT).show()
                    }

                    return true
                } else if (url.startsWith("http")) {
                    val cleanUrl = url.trim() as CharSequence
                    if (cleanUrl.contains(".pdf", ignoreCase = true)) {
                        val viewUrl = embedUrlForGoogleDocs(url)
                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                        pdfIntent.setData(Uri.parse(viewUrl))
                        startActivity(pdfIntent)
                        return true
                    }
                }

                return false
            }
        }
    }

    /**
     * The activity must be attached because of the !! calls. The current activity is finished
     * unless it is ListingHomeActivity, and then the intent passed in is started. Afterwards the
     * spinner is hidden if it is showing.
     */
    protected fun startIntent(intent: Intent) {
        val intent1 = activity!!.intent
        val intent2 = Intent(activity, WebviewActivity::class.java)
        if (intent1.extras != null) {
            intent2.putExtras(intent1.extras!!)
        }
        if (intent1.data != null) {
            intent2.data = intent1.data
        }

        intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (activity !is ListingHomeActivity) {
            activity!!.finish()
        }

        startActivity(intent)
        if (progressBar?.isShown!!) {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Returns null when no branch matches, so callers must handle null. Branch order matters:
     * every "http:" is first rewritten to "https:", so plain http links can then qualify for the
     * https branch.
     */
    protected fun getIntentForURI(uri: String): Intent? {
        var strURI = uri
        var intent: Intent? = null
        if (strURI.startsWith("http:")) {
            strURI = strURI.replace("http:", "https:")
        }
        if (strURI.startsWith("tel:")) {
            intent = Intent(Intent.ACTION_DIAL, Uri.parse(strURI))
        } else if (strURI.startsWith("sms:")) {
            // Strips the scheme and cuts the address at the first "/" or "?". For example
            // "sms:123?body=hi" becomes address "123" and message "hi". The body is taken raw to
            // the end of the string, without decoding.
            var address = strURI.substring(if (strURI.startsWith("sms://")) 6 else 4)
            if (address.indexOf("/") > -1) {
                val index = address.indexOf("/")
                address = address.substring(0, index)
            }
            if (address.indexOf("?") > -1) {
                address = address.substring(0, address.indexOf("?"))
            }
            val message = if (strURI.contains("body=")) strURI.substring(strURI.indexOf("body=") + 5) else ""

            intent = Intent(Intent.ACTION_SENDTO)
            intent.putExtra("address", address)
            intent.putExtra("sms_body", message)
            intent.data = Uri.parse("smsto:$address")
        } else if (strURI.startsWith("market:")) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURI))
        } else if (strURI.startsWith("mailto:")) {
            val mailTo = MailTo.parse(strURI)
            // Unlike the WebViewClient's SENDTO path, this sends a generic message/rfc822 share.
            // Only the recipient and subject are copied; the body is not.
            intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            if (mailTo.to != null) {
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(mailTo.to))
            }
            if (mailTo.subject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            }
        } else if (strURI.startsWith("https:") && ((webviewUriLoadingComplete && openLinksExternally) || (strURI.contains(
                "give"
            ) && openGivingExternal))
        ) {
            // The https URI is passed through JsonUrlParser before the VIEW intent is built. If
            // neither gating condition holds, an https URI falls through to the branch below.
            strURI = JsonUrlParser.uriFromJsonString(strURI)

            intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURI))
        } else if (strURI.contains("facebook")) {
            // check if the native app is installed
            val pm = context!!.packageManager
            try {
                if (pm.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                    //valid
                    strURI = "fb://facewebmodal/f?href=$strURI"

                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURI))
                }
            } catch (nnfe: PackageManager.NameNotFoundException) {
            }
        }
        return intent
    }

    /**
     * Each subclass decides how a URI is loaded, and it may consult getIntentForURI or startIntent
     * before falling back to the WebView.
     */
    abstract fun loadURI(uri: String?)

    // Encodes a PDF URL so that it will load in a Google Docs Viewer.
    fun embedUrlForGoogleDocs(url: String): String {
        return LinkUtils.embedPdfUrlIntoGoogleDocs(url)
    }

    override fun onResume() {
        super.onResume()

        // Hides the spinner every time the fragment resumes, even if a page load is still in
        // progress. The next onPageStarted makes it visible again.
        progressBar?.hide()
    }
}
