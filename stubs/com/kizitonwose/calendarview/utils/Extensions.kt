// Stand-in for com.kizitonwose.calendarview.utils (kizitonwose's CalendarView library): YearMonth.next/previous.
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.utils

import org.threeten.bp.YearMonth

val YearMonth.next: YearMonth
    get() = plusMonths(1)

val YearMonth.previous: YearMonth
    get() = minusMonths(1)
