// Stand-in for com.kizitonwose.calendarview.ui.ViewContainer (kizitonwose's CalendarView library).
// Why: no registry here serves that library.
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds a day or month-header view and whatever the app keeps about it; made by a binder's create(). */
open class ViewContainer(val view: View)
