// Stand-in for com.kizitonwose.calendarview.model.DayOwner (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.model

/** Which month a day cell of a month's grid belongs to. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
