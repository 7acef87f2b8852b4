package com.renbera.modules.calendarfeed.api

import com.renbera.modules.calendarfeed.model.CalendarItem

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null authToken is left out of the request, as Retrofit skips null header values.
 */
interface CalendarApi {

    /**
     * The events of a calendar feed module that take place in a month (month 1 to 12), as a JSON array.
     */
    @GET("api/v2/calendar-feed/{featureId}/events")
    fun getEvents(
        @Header("X-A3-Web-Product-Token") authToken: String?,
        @Path("featureId") featureId: String,
        @Query("month") month: Int,
        @Query("year") year: Int
    ): Observable<List<CalendarItem>>
}
