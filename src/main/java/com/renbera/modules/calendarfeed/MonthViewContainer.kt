/*
 * Holds a month header for the calendar view library, binding its legend from the given view while
 * taking the month-year text from the fragment's own binding.
 */
package com.renbera.modules.calendarfeed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renbera.general.databinding.CalendarHeaderBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthViewContainer(private val fragment: CalendarGridFragment, view: View) : ViewContainer(view) {
    val calendarHeaderBinding = CalendarHeaderBinding.bind(view)
    val legendLayout = calendarHeaderBinding.legendLayout
    val monthHeaderText = fragment.binding.monthYearText
}
