/*
 * Exposes notifications to the UI through LiveData. fetchNotifications asks
 * NotificationsApiService for the list and supplies an anonymous Observer whose callbacks record
 * the outcome. A successful response is copied into a new list and set on allNotifications, and a
 * failure puts the error's message on errorMessage. The service delivers on the main thread, which
 * is what lets onNext assign value directly.
 */
package com.renbera.modules.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renbera.general.Log
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.modules.notifications.api.NotificationsApiService
import com.renbera.modules.notifications.api.model.Notification
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class NotificationsViewModel @Inject constructor(internal var notificationsApiService: NotificationsApiService,
                                                 internal var sharedPrefs: SharedPrefsHelper):ViewModel() {

    private val TAG = NotificationsViewModel::class.java.simpleName
    var allNotifications = MutableLiveData<List<Notification>>()
    var errorMessage = MutableLiveData<String>()


    fun fetchNotifications() {

        notificationsApiService.fetchNotifications(object : Observer<JSONAPIDocument<List<Notification>>> {
            override fun onComplete() {
                Log.d(TAG, "fetchNotifications.onComplete()")
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: JSONAPIDocument<List<Notification>>) {

                // get() returns the document's data, and !! throws a NullPointerException when the
                // document holds none.
                val notificationsList = response.get()!!

                // Each item is copied in order into a new mutable list, so observers receive a
                // list separate from the response object.
                val filteredItems = mutableListOf<Notification>()
                for (item in notificationsList) {
                    filteredItems.add(item)
                }
                allNotifications.value = filteredItems

            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                // postValue also works from a background thread, unlike the direct value
                // assignment in onNext.
                errorMessage.postValue(e.localizedMessage)
            }

        })

    }
}
