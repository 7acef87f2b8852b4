package com.renbera.modules.calendarfeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

/**
 * The last row of the calendar's event list, that loads the next month.
 */
class LoadMoreItem : ListItem {
    override val itemType: Int
        get() = R.layout.calendar_event_item_load_more

    override fun getData(): Any {
        return this
    }
}
