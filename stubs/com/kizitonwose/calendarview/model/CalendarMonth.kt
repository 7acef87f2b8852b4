// Stand-in for com.kizitonwose.calendarview.model.CalendarMonth (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

/** A month as the calendar shows it: six weeks of seven days, starting on the calendar's first day of week. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
