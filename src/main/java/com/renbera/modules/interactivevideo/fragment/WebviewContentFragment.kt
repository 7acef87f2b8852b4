/*
 * Shows a web page in a fragment: the view is inflated, its web view and progress bar are handed
 * to the base class, and any URI stored through setURI is loaded once the view exists. Loading
 * first offers the URI to an intent; only when none matches is the app's auth token put into the
 * URL and PDF links wrapped for Google Docs before the web view loads it.
 */
package com.renbera.modules.interactivevideo.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renbera.general.Aware3Application
import com.renbera.general.R
import com.renbera.modules.webview.BaseWebviewFragment

class WebviewContentFragment : BaseWebviewFragment(true) {

    companion object {
        private val TAG = WebviewContentFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view: View?
        val inflater = inflater
        view = inflater.inflate(R.layout.webview_fragment,container,false)
        openGivingExternal = false
        viewer = view?.findViewById(R.id.main_webview)
        progressBar = view?.findViewById(R.id.progress_bar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing loads here unless setURI ran beforehand.
        loadURI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "WebviewFragment.onStart()")
        initWebview()
    }

    fun setURI(uri: String?) {
        this.uri = uri
    }

    fun loadURI() {
        if (uri != null) {
            loadURI(uri!!)
        }
    }

    override fun loadURI(uri: String?) {
        // A null uri throws here.
        var url = uri!!
        url = url.trim()
        val intent = getIntentForURI(url)
        if (intent != null) {
            startIntent(intent)

        } else {
            // Inject the app's auth token into the URL
            if(url.contains("__token__")) {
                // Requires the fragment to be attached and the application to be an
                // Aware3Application.
                val app = (activity!!.applicationContext as Aware3Application).currentApp
                val authToken = app.authToken
                // Every placeholder is replaced, e.g. "a?t=__token__" becomes "a?t=" plus the
                // token.
                url = url.replace("__token__", authToken)
            }

            // display PDF using Google Docs Viewer
            if (url.contains(".pdf", true) && !url.contains("docs.google.com", true)) {
                url = embedUrlForGoogleDocs(url)
            }
            viewer?.loadUrl(url)
        }
    }
}
