/*
 * Fetches the notification list through the injected NotificationsApi, passing appObject's auth
 * token, or null when appObject is null. The request runs on the io scheduler and results reach
 * the caller's Observer on the Android main thread.
 */
package com.renbera.modules.notifications.api

import android.content.SharedPreferences

import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.notifications.api.model.Notification
import com.renbera.modules.notifications.api.retrofit.NotificationsApi
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationsApiService @Inject constructor(sharedPreferences: SharedPreferences, private var appObject: AppObject?, private var notificationsApi: NotificationsApi){

    fun fetchNotifications(observer: Observer<JSONAPIDocument<List<Notification>>>) {

        notificationsApi.getNotifications(appObject?.authToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }
}
