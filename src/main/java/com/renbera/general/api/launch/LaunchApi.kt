/*
 * Declares a Retrofit suspend call that GETs an app's setup by id, sending caller-given headers
 * and decoding a JSON:API document.
 */
package com.renbera.general.api.launch

import com.renbera.configuration.rest.models.AppSetup
import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface LaunchApi {

    @GET("/api/system/app/{appId}/setup")
    suspend fun getAppSetup(@Path("appId") appId: String, @HeaderMap headers: Map<String, String>): JSONAPIDocument<AppSetup>

}
