/*
 * Fills one calendar row from a ListItem. An event row gets its title, day, month, accent colour
 * and a time label, and reports clicks. A header row gets its title, and a load-more row reports
 * clicks. Each case runs only when the item class, the binding class and the root view id all
 * match, so any mismatch leaves the row unbound.
 */
package com.renbera.modules.calendarfeed

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renbera.configuration.ConfigurationManager
import com.renbera.general.R
import com.renbera.general.databinding.CalendarEventItemBinding
import com.renbera.general.databinding.CalendarEventItemLoadMoreBinding
import com.renbera.general.databinding.CalendarEventTableHeaderBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.calendarfeed.model.CalendarItem

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.Days

class DataBindingViewHolder(private val binding: ViewDataBinding, private val callback: CalendarRecyclerAdapter.CalendarAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bind(item: ListItem) {

        if (item is CalendarItem && binding is CalendarEventItemBinding && binding.getRoot().id == R.id.event_item_layout) {
            binding.calendarEventItemEventName.text = item.title
            binding.calendarEventItemDayLabel.text = SimpleDateFormat("dd", Locale.US).format(item.displayOnDate.toDate())
            binding.calendarEventItemMonthLabel.text = SimpleDateFormat("MMM", Locale.US).format(item.displayOnDate.toDate()).uppercase()
            // Color.parseColor throws IllegalArgumentException if the configured accent string
            // cannot be parsed.
            binding.calendarEventItemAccentColor.setBackgroundColor(Color.parseColor(ConfigurationManager.getInstance().homeInfo.light_accent_color))
            binding.calendarEventItemEventTime.text = getEventTimeString(item)

            this.binding.root.setOnClickListener { callback.onEventClicked(item) }
        }
        if(item is HeaderListItem && binding is CalendarEventTableHeaderBinding && binding.getRoot().id == R.id.event_header_layout) {
            binding.calendarEventHeaderTitle.text = item.title
        }

        if (item is LoadMoreItem && binding is CalendarEventItemLoadMoreBinding && binding.getRoot().id == R.id.load_more_layout) {
            binding.loadMoreLayout.setOnClickListener { callback.onLoadMoreClicked() }
        }
    }

    /**
     * Checks the cases in order, and all-day events show their date. An event spanning more than
     * one whole day shows its start time on its start moment, its end time on its end's day of
     * year, and "All Day " otherwise. Days.daysBetween counts only whole days, so Monday 10:00 to
     * Wednesday 09:00 counts as 1 and falls through to the last case, which shows the date and
     * startEndString.
     */
    private fun getEventTimeString(item: CalendarItem): String {
        val eventTimeString: String
        if (item.isAllDay) {
           // The M/d and h:mm a formats here use the default locale, unlike the Locale.US formats
           // in bind.
           eventTimeString = SimpleDateFormat("M/d").format(item.displayOnDate.toDate()) + ", All Day"
        } else if (Days.daysBetween(item.start, item.end).getDays() > 1 && item.start.isEqual(item.displayOnDate) ){
            eventTimeString = "Starts " + SimpleDateFormat("h:mm a").format(item.start.toDate())
        } else if (Days.daysBetween(item.start, item.end).getDays() > 1 && item.end.dayOfYear() == item.displayOnDate.dayOfYear() ){
            eventTimeString = "Ends " + SimpleDateFormat("h:mm a").format(item.end.toDate())
        } else if (Days.daysBetween(item.start, item.end).getDays() > 1 && !item.end.isEqual(item.displayOnDate)){
            eventTimeString = "All Day "
        } else {
            eventTimeString = SimpleDateFormat("M/d").format(item.displayOnDate.toDate()) + " - " + item.startEndString
        }
        return eventTimeString
    }
}
