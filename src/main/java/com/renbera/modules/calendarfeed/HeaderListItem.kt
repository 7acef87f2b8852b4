package com.renbera.modules.calendarfeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

/**
 * The header row of a month in the calendar's event list.
 */
class HeaderListItem(val title: String) : ListItem {
    override val itemType: Int
        get() = R.layout.calendar_event_table_header

    override fun getData(): Any {
        return title
    }
}
