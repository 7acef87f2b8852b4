/*
 * Shows a feature page in a WebView after fetching a code for the signed-in user, or sends that
 * page to another app. A load starts when the view model's responsiveWebUrl emits or when the
 * fragment becomes visible. Either way it applies the WebView settings, shows a loading dialog and
 * asks the view model for user info, with this fragment as the callback. onUserInfoRetrieved adds
 * the code parameters to the URL, then opens it outside the app or loads it in the WebView. While
 * the user browses, shouldOverride sends phone, messaging, mail, PDF and, when requested, other
 * http links out of the app.
 */
package com.renbera.modules.factsfamily.responsiveweb

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renbera.general.LinkUtils
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentResponsiveWebBinding
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel.FactsUserInfoCallback

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class ResponsiveWebFragment @Inject constructor() : BaseFragment<ResponsiveWebViewModel, FragmentResponsiveWebBinding>(true), FactsUserInfoCallback {

    /**
     * Called when the user-info request fails. The toast needs a context, so it is skipped once
     * the fragment is detached.
     */
    override fun onError(error: Throwable?) {
        progressDialog?.dismiss()
        context?.let { Toast.makeText(it, "Unable to load page.", Toast.LENGTH_SHORT).show() }
    }

    @Inject
    lateinit var authStateManager: AuthStateManager
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Null until responsiveWebUrl emits. Its host decides which clicked links receive the family's
     * codes in shouldOverride.
     */
    private var featureURL: String? = null
    /**
     * When true, every clicked non-PDF http link leaves the app instead of loading in the WebView.
     */
    private var openLinksExternally: Boolean = false
    /**
     * When true, the first page opens in another app instead of the WebView.
     */
    private var linkIsExternal: Boolean = false
    private var fragmentHasLoaded: Boolean = false

    /**
     * Holds the last URL built for loading. Both the initial load and external link handling write
     * to it.
     */
    private var urlToLoad = ""

    private var progressDialog: ProgressDialog? = null

    override var viewModelType: Class<out ResponsiveWebViewModel> = ResponsiveWebViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        // The hosting activity must be started with extras, otherwise the !! throws.
        val intentExtras = activity.intent.extras!!

        openLinksExternally = intentExtras.getBoolean("com.renbera.webview.external_nav")
        linkIsExternal = intentExtras.getBoolean("OPEN_URL_EXTERNAL")

        // Each new value reapplies the settings and starts a new authenticated load, so a changed
        // URL reloads the page.
        viewModel!!.responsiveWebUrl.observe(viewLifecycleOwner, Observer { s ->
            featureURL = s

            setupWebview()
            loadFeatureURLAuthenticated()

            fragmentHasLoaded = true
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Calls super with true whatever argument arrives. It loads only if the fragment is
        // visible and nothing has loaded yet.
        super.setUserVisibleHint(true)

        if (isVisible && !fragmentHasLoaded) {
            setupWebview()
            loadFeatureURLAuthenticated()

            fragmentHasLoaded = true
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_responsive_web
    }

    private fun setupWebview() {

        val webview = dataBinding!!.webview
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        // mixedContentMode only exists from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    private fun loadFeatureURLAuthenticated() {

        // The dialog covers the wait for user info as well as the page load itself.
        showProgressDialog()

        viewModel.getStudentInfoWithCallback(this)
    }

    private fun showProgressDialog() {

        // Dismisses any earlier dialog so repeated loads don't stack them. Each call also installs
        // a new WebViewClient tied to the new dialog.
        progressDialog?.dismiss()
        val ringProgressDialog = ProgressDialog.show(context, "", "Loading...", true)
        progressDialog = ringProgressDialog

        dataBinding!!.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (ringProgressDialog.isShowing) {
                    ringProgressDialog.dismiss()
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shows the same dialog again for each navigation, so every page in the WebView
                // gets the spinner until onPageFinished.
                ringProgressDialog.show()
            }

            // Used below API 24, where only the URL string is passed.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverride(url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString().trim()
                // Redirects are left to the WebView and skip the routing in shouldOverride.
                if (request.isRedirect) {
                    return false
                }
                return shouldOverride(url)
            }
        }
    }

    /**
     * Returns true when the link was handed to another app, false when the WebView should load it.
     * For example, "tel:123" opens a dialer and returns true, while "about:blank" returns false.
     */
    fun shouldOverride(url: String): Boolean {
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "No app available.", Toast.LENGTH_SHORT).show()
            }

            return true  // handed to another app
        } else if (url.startsWith("mailto:")) {
            // MailTo.parse splits out the subject and body, which travel as extras beside the
            // mailto data.
            val mailTo = MailTo.parse(url)
            val i = Intent(Intent.ACTION_SENDTO)
            i.data = Uri.parse(url)
            i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            i.putExtra(Intent.EXTRA_TEXT, mailTo.body)
            try {
                startActivity(i)
                Log.i("Email sent!", "")
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT).show()
            }

            return true // we handled it
        } else if (url.startsWith("http")) {
            // if PDF url, open in browser
            if (url.trim().contains(".pdf", true)) {
                val googleDocUrl = embedUrlForGoogleDocs(url)

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(googleDocUrl)))

                return true // we handled it
            } else {

                if (openLinksExternally) {
                    // A fresh code is fetched for each external link. The answer arrives later, so
                    // true is returned before the other app starts.
                    viewModel.getStudentInfoWithCallback(object : FactsUserInfoCallback {
                        override fun onUserInfoRetrieved(pwCode: String) {
                            // the family's codes go only to the portal's own site, over https
                            val portalLink = url.startsWith("https:") && Uri.parse(url).host == Uri.parse(featureURL).host
                            // A link on featureURL's host over https gets the code parameters
                            // added. An http link or one on another host goes out unchanged.
                            urlToLoad = if (portalLink) LinkUtils.urlWithCodeParameters(url, pwCode, sharedPreferences) else url

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
                            startActivity(intent)
                            // Closes the hosting activity once the link has been handed off.
                            requireActivity().finish()
                        }

                        override fun onError(error: Throwable?) {
                            throw error!!
                        }
                    })

                    return true // we handled it
                } else {
                    return false // let the WebView load it
                }
            }
        } else {
            return false // let the WebView load it
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, so it does not outlive the view's
        // window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    private fun embedUrlForGoogleDocs(url: String?): String {
        return LinkUtils.embedPdfUrlIntoGoogleDocs(url)
    }

    override fun onUserInfoRetrieved(pwCode: String) {
        // Built from featureURL, not from the page currently shown.
        urlToLoad = LinkUtils.urlWithCodeParameters(featureURL, pwCode, sharedPreferences)

        // With linkIsExternal set and an https result, the page opens in another app. Without it,
        // an https result loads in the WebView. Any other result loads nothing.
        if (linkIsExternal && StringUtils.isNotEmpty(urlToLoad) && urlToLoad.startsWith("https:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad))
            // Starts the viewer in its own task, since this activity finishes right after.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            requireActivity().finish()
        } else if (urlToLoad.startsWith("https:")) {
            // Load URL

            dataBinding!!.webview.loadUrl(urlToLoad)
        }
    }

    companion object {

        /**
         * Takes no arguments, because the fragment reads its options from the activity's intent
         * extras.
         */
        fun newInstance(): ResponsiveWebFragment {
            return ResponsiveWebFragment()
        }
    }
}
