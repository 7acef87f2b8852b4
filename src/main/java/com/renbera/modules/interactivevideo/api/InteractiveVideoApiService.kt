package com.renbera.modules.interactivevideo.api

import android.content.SharedPreferences

import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import java.io.IOException

/**
 * The sharedPreferences argument is taken but not stored, while appObject is nullable yet required
 * by getInteractiveVideoHTML.
 */
class InteractiveVideoApiService @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val appObject: AppObject?,
    private val videoApi: InteractiveVideoApi){

    /**
     * The Retrofit request carries the auth token, runs on the io scheduler and reports to the
     * observer on the Android main thread; a null appObject throws before any request.
     */
    fun getInteractiveVideoHTML(featureId: String, observer: Observer<JSONAPIDocument<InteractiveVideo>>){
        videoApi.getInteractiveVideoURL(appObject!!.authToken, featureId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun getInteractiveVideoURL(urlString: String, viewModel: InteractiveVideoViewModel) {

        // A plain GET to the given URL with a fresh client, sending no auth token.
        val request = Request.Builder().url(urlString).build()
        val client = OkHttpClient()
        // Both callbacks share this one object, and on failure it is posted with its fields unset.
        val iv = InteractiveVideo()

        client.newCall(request).enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                println("urlString retrieve failed: altGetInteractiveVideoURL")
                viewModel.interactiveVideo.postValue(iv) // without its embed HTML: the viewer shows it could not load
            }
            // OkHttp calls this on a background thread, hence postValue. The body must hold
            // data.id, data.type and data.attributes.embedHtml, and a missing key throws
            // JSONException so nothing is posted.
            override fun onResponse(call: Call, response: Response) {
                var jsonData = JSONObject(response.body()?.string()).getJSONObject("data")

                var jsonAttributes = jsonData.getJSONObject("attributes")
                iv.embedHtml = jsonAttributes.getString("embedHtml")
                iv.id = jsonData.getString("id")
                iv.type = jsonData.getString("type")
                viewModel.interactiveVideo.postValue(iv)
            }
        })
    }
}
