/*
 * Declares the Retrofit call that fetches an app's setup by id, with caller-supplied headers, as a
 * JSON:API document emitted through an RxJava Observable.
 */
package com.renbera.configuration.rest

import com.renbera.configuration.rest.models.AppSetup
import com.github.jasminb.jsonapi.JSONAPIDocument
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface AppConfigApi {

    @GET("/api/system/app/{appId}/setup")
    fun getAppSetup(@Path("appId") appId: String, @HeaderMap headerMap: Map<String, String>): Observable<JSONAPIDocument<AppSetup>>

}
