package com.renbera.modules.calendarfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.general.Log
import com.renbera.modules.calendarfeed.api.CalendarApiService
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents
import com.kizitonwose.calendarview.model.CalendarDay
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.joda.time.LocalDate

class CalendarEventViewModel @Inject constructor(
        internal var calendarApiService: CalendarApiService
    ): ViewModel() {

    private val TAG = CalendarEventViewModel::class.java.simpleName
    private val ALL_CALENDARS = "All Calendars"

    /*Published variables*/
    var featureId: String = ""
    var currentlyDisplayedEvents = MutableLiveData<List<CalendarMonthEvents>>()
    var calendars = MutableLiveData<Map<String, CalendarItem.Calendar>>()
    var progressDialogText = MutableLiveData<String>()
    var errorMessage = MutableLiveData<String>()
    var scrollToIndex = MutableLiveData<Int>()
    var selectedDay = MutableLiveData<CalendarDay>()
    var darkAccentColor = MutableLiveData<Int>()
    private val standardView = MutableLiveData<Boolean>()

    // The months loaded, in order, with all their listings; the filter by calendar picks what is shown of them
    private val loadedMonths = ArrayList<CalendarMonthEvents>()
    private var selectedCalendarId: String? = null
    // The month the grid asked for last; an answer for another month that arrives later is not shown
    private var requestedMonth: LocalDate? = null
    private val disposables = CompositeDisposable()

    /**
     * Whether the month grid is shown above the list (otherwise the list of months, with load more).
     */
    fun isStandardView(): MutableLiveData<Boolean> = standardView

    fun getCurrentMonthEvents() {
        val today = LocalDate.now()
        getEventsForMonth(today.monthOfYear, today.year)
    }

    /**
     * Shows the events of this month (1 to 12) only.
     */
    fun getEventsForMonth(month: Int, year: Int) {
        val monthStart = LocalDate(year, month, 1)
        requestedMonth = monthStart
        fetchMonth(monthStart, true)
    }

    /**
     * Adds the month after the last one shown.
     */
    fun getNextMonthEvents() {
        val last = loadedMonths.lastOrNull()
        if (last == null) {
            getCurrentMonthEvents()
        } else {
            fetchMonth(LocalDate(last.year, last.month, 1).plusMonths(1), false)
        }
    }

    /**
     * Adds the month before the first one shown.
     */
    fun getPreviousMonthEvents() {
        val first = loadedMonths.firstOrNull()
        if (first == null) {
            getCurrentMonthEvents()
        } else {
            fetchMonth(LocalDate(first.year, first.month, 1).minusMonths(1), false)
        }
    }

    private fun fetchMonth(monthStart: LocalDate, onlyThisMonth: Boolean) {
        progressDialogText.value = "Loading..."
        calendarApiService.fetchEvents(featureId, monthStart.monthOfYear, monthStart.year, object: Observer<List<CalendarItem>> {

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(events: List<CalendarItem>) {
                if (onlyThisMonth && monthStart != requestedMonth) {
                    return
                }
                val monthEvents = CalendarMonthEvents(monthStart.year, monthStart.monthOfYear, listingsInMonth(events, monthStart))
                if (onlyThisMonth) {
                    loadedMonths.clear()
                }
                loadedMonths.removeAll { it.year == monthEvents.year && it.month == monthEvents.month }
                loadedMonths.add(monthEvents)
                loadedMonths.sortWith(compareBy({ it.year }, { it.month }))

                val known = LinkedHashMap(calendars.value ?: emptyMap())
                for (event in events) {
                    val calendar = event.calendar
                    if (calendar?.id != null) {
                        known[calendar.id] = calendar
                    }
                }
                calendars.value = known

                showLoadedMonths()
            }

            override fun onComplete() {
                Log.d(TAG, "fetchEvents.onComplete()")
                progressDialogText.value = ""
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
                progressDialogText.value = ""
                errorMessage.value = e.localizedMessage ?: e.toString()
            }
        })
    }

    /**
     * The listings of the events on the days of the month, in order: an event over several days is listed on each.
     */
    private fun listingsInMonth(events: List<CalendarItem>, monthStart: LocalDate): List<CalendarItem> {
        val monthEnd = monthStart.plusMonths(1).minusDays(1)
        val listings = ArrayList<CalendarItem>()
        for (event in events) {
            val start = event.start ?: continue
            val end = event.end
            // An event that ends at midnight ends on the day before
            val lastDay = if (end.isAfter(start) && end.millisOfDay == 0) end.minusDays(1).toLocalDate() else end.toLocalDate()
            var day = start.toLocalDate()
            while (!day.isAfter(lastDay) && !day.isAfter(monthEnd)) {
                if (!day.isBefore(monthStart)) {
                    val displayOnDate = if (day == start.toLocalDate()) start else day.toDateTimeAtStartOfDay(start.zone)
                    listings.add(event.displayedOn(displayOnDate))
                }
                day = day.plusDays(1)
            }
        }
        listings.sortWith(compareBy({ it.displayOnDate }, { it.start }))
        return listings
    }

    /**
     * Shows the loaded months, with only the listings of the selected calendar when one is selected.
     */
    private fun showLoadedMonths() {
        val calendarId = selectedCalendarId
        if (calendarId == null) {
            currentlyDisplayedEvents.value = ArrayList(loadedMonths)
        } else {
            currentlyDisplayedEvents.value = loadedMonths.map { month ->
                CalendarMonthEvents(month.year, month.month, month.items.filter { it.calendar?.id == calendarId })
            }
        }
    }

    /**
     * Shows the events of the calendar with this title, or of all calendars.
     */
    fun filterByCalendar(calendarTitle: String?) {
        selectedCalendarId = if (calendarTitle == null || calendarTitle == ALL_CALENDARS) {
            null
        } else {
            calendars.value?.entries?.firstOrNull { it.value.title == calendarTitle }?.key
        }
        showLoadedMonths()
    }

    fun onDaySelected(day: CalendarDay) {
        selectedDay.value = day
    }

    fun resetErrorMessage() {
        errorMessage.value = ""
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
