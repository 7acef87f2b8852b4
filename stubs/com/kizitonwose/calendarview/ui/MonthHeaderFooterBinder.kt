// Stand-in for com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

/** Makes a container for a month's header view (inflated from cv_monthHeaderResource) and fills it for a month. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
