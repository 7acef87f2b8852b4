/*
 * Declares a Retrofit GET call that fetches push notifications as a JSON:API document of
 * Notification lists, emitted through an RxJava Observable.
 */
package com.renbera.modules.notifications.api.retrofit

import com.renbera.modules.notifications.api.model.Notification
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header

interface NotificationsApi {

    /**
     * Retrofit omits the token header when authToken is null.
     */
    @GET("api/push/retrieve/")
    fun getNotifications(@Header("X-A3-Web-Product-Token") authToken:String?): Observable<JSONAPIDocument<List<Notification>>>
}
