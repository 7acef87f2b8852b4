/*
 * Turns calendar months into one flat list of rows (optional month headers, events and a trailing
 * load-more row) and binds each row through DataBindingViewHolder, which passes clicks back to the
 * CalendarAdapterListener given to the constructor. The rows live in allItems, which setEventsList
 * rebuilds before a full refresh. The count, the view type and the bound item are all read from
 * allItems, not from the list held by ListAdapter.
 */
package com.renbera.modules.calendarfeed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.renbera.general.R
import com.renbera.general.databinding.CalendarEventItemBinding
import com.renbera.general.databinding.CalendarEventItemLoadMoreBinding
import com.renbera.general.databinding.CalendarEventTableHeaderBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents

class CalendarRecyclerAdapter internal constructor(internal val callback: CalendarAdapterListener) : ListAdapter<ListItem, DataBindingViewHolder>(object :
    DiffUtil.ItemCallback<ListItem>() {

    /**
     * Any two items whose itemType matches count as the same item, so any two event rows match
     * each other.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.itemType == newItem.itemType
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.equals(newItem)
    }
}) {
        // Backs the count, type and binding of every position, and setEventsList clears and
        // refills it.
        var allItems: MutableList<ListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {

        // viewType is the itemType returned by getItemViewType, so it must be one of these three
        // layout ids or this throws.
        val binding: ViewDataBinding =
            when (viewType) {
                R.layout.calendar_event_item -> CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                R.layout.calendar_event_item_load_more -> CalendarEventItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                R.layout.calendar_event_table_header -> CalendarEventTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else -> throw IllegalArgumentException("no supported item id")
            }
        return DataBindingViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.bind(allItems.get(position))
    }

    override fun getItemViewType(position: Int): Int {
        return allItems.get(position).itemType
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    // With two months of 3 and 2 events and headers on, this builds a header, 3 events, a header,
    // 2 events and a load-more row, 8 rows in all. With headers off, the same months give 5 rows
    // and no load-more row.
    fun setEventsList(months: List<CalendarMonthEvents>, showMonthHeaders: Boolean) {
        allItems.clear()
        for (events in months) {
            if (showMonthHeaders) {
                val item: ListItem = HeaderListItem(events.getMonthName())
                allItems.add(item)
            }
            allItems.addAll(events.getItems())
        }
        val item = LoadMoreItem()
        // The load-more row is added only when headers are on and at least one row exists, so an
        // empty months list stays empty.
        if (allItems.size > 0 && showMonthHeaders) {
            allItems.add(item)
        }
        notifyDataSetChanged()
    }

    interface CalendarAdapterListener {
        fun onEventClicked(calendar: CalendarItem)
        fun onLoadMoreClicked()
    }
}
