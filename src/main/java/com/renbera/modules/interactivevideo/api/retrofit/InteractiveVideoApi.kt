/*
 * Retrofit declaration of the interactive video endpoint: the feature id fills the path, the auth
 * token goes in a request header, and the JSON:API document is emitted through an RxJava
 * Observable.
 */
package com.renbera.modules.interactivevideo.api.retrofit

import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InteractiveVideoApi {

    @GET("api/v2/interactive-video/{featureId}")
    fun getInteractiveVideoURL(@Header("X-A3-Web-Product-Token") authToken: String, @Path("featureId") featureIdStr: String): Observable<JSONAPIDocument<InteractiveVideo>>
}
