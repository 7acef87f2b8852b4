/*
 * Turns a tap on a dialog item into a calendar filter on the activity's view model.
 */
package com.renbera.modules.calendarfeed

import android.content.DialogInterface

internal class CalendarFilterClickListener(
  private val options: Array<String?>,
  private val activity: CalendarEventActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The tapped index selects the option; a null entry is passed on unchanged.
        val option = options[which]

       activity.calendarViewModel.filterByCalendar(option)
    }

}
