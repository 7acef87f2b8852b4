// Stand-in for com.kizitonwose.calendarview.ui.DayBinder (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

/** Makes a container for each day view (inflated from cv_dayViewResource) and fills it for a day. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
