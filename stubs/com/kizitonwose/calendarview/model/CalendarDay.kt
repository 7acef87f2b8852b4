// Stand-in for com.kizitonwose.calendarview.model.CalendarDay (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

/** One day cell: its date, and whether it is a day of the month shown or of a neighbouring one. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)
