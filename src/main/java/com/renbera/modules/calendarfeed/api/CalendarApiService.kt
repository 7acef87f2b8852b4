/*
 * Fetches one month's calendar events. The request runs on the IO scheduler, and its results and
 * errors reach the given observer on the Android main thread. The app's auth token, or null when
 * there is no app object, goes with each request.
 */
package com.renbera.modules.calendarfeed.api

import android.content.SharedPreferences

import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.calendarfeed.model.CalendarItem

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CalendarApiService @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val appObject: AppObject?,
    private val calendarApi: CalendarApi
) {

    fun fetchEvents(featureId: String, month: Int, year: Int, observer: Observer<List<CalendarItem>>) {
        val authToken = appObject?.authToken
        calendarApi.getEvents(authToken, featureId, month, year)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
