package com.renbera.general

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

object LinkUtils {

    // A PDF shown through the Google Docs viewer, so that a web view can display it
    @JvmStatic
    fun embedPdfUrlIntoGoogleDocs(url: String?): String {
        return "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url ?: "")
    }

    // A FACTS family portal link that signs the user in: the district code and the user's parents web code
    @JvmStatic
    fun urlWithCodeParameters(url: String?, pwCode: String, sharedPreferences: SharedPreferences): String {
        val districtCode = sharedPreferences.getString("districtCode", "") ?: ""
        return Uri.parse(url ?: "").buildUpon()
                .appendQueryParameter("dcs", districtCode)
                .appendQueryParameter("pwcode", pwCode)
                .build().toString()
    }

    // The text with its web links made clickable, and the first of those links; (null, null) when it holds none
    @JvmStatic
    fun makeClickableLink(content: String?, context: Context?): Pair<SpannableString?, String?> {
        val text = SpannableString(content ?: "")
        if (!Linkify.addLinks(text, Linkify.WEB_URLS)) {
            return Pair(null, null)
        }
        val links = text.getSpans(0, text.length, URLSpan::class.java)
        return Pair(text, links.firstOrNull()?.url)
    }
}
