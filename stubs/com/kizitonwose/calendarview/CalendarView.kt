// Stand-in for com.kizitonwose.calendarview.CalendarView (kizitonwose's CalendarView library).
// Why: no registry here serves that library. Its XML attributes (cv_dayViewResource, cv_monthHeaderResource)
// are declared in stubs/res/values/calendarview_attrs.xml; R is com.kizitonwose.calendarview.R.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * Months side by side, one page each (horizontal, snapping). A month is its header (cv_monthHeaderResource,
 * bound by monthHeaderBinder) over six weeks of seven day cells (cv_dayViewResource, bound by dayBinder).
 * monthScrollListener hears which month is shown whenever that changes.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            binderGeneration++
            adapter?.notifyDataSetChanged()
        }

    /**
     * This stub takes a header binder only; it has no month footer binder and no footer layout,
     * unlike the library's monthFooterBinder.
     */
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            binderGeneration++
            adapter?.notifyDataSetChanged()
        }

    /** Called with the month shown, each time another month comes into view. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private var months: List<CalendarMonth> = emptyList()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    private var shownMonth: YearMonth? = null
    private var binderGeneration = 0

    init {
        // Only the day and month header layouts are read here; the library's other attributes,
        // such as cv_orientation, cv_scrollMode and cv_monthFooterResource, have no effect in this
        // stub.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = styled.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = styled.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        styled.recycle()
        // This stub always lays months out horizontally and snaps one month at a time, while the
        // library lets orientation and scrollMode choose the direction and the paging.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val manager = layoutManager as LinearLayoutManager
                    var position = manager.findFirstCompletelyVisibleItemPosition()
                    if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition()
                    months.getOrNull(position)?.let { reportShown(it) }
                }
            }
        })
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = monthsBetween(startMonth, endMonth)
        if (adapter == null) adapter = MonthAdapter() else adapter?.notifyDataSetChanged()
    }

    /** Changes the months shown, keeping the first day of week given to setup. */
    fun updateMonthRange(startMonth: YearMonth, endMonth: YearMonth) {
        setup(startMonth, endMonth, firstDayOfWeek)
    }

    /** Jumps to the month; monthScrollListener hears of it once the caller's code has run. */
    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position == NO_POSITION) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        val target = months[position]
        post { reportShown(target) }
    }

    /** Binds the cells of this date again (in every month grid it appears in). */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { position, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                adapter?.notifyItemChanged(position, date)
            }
        }
    }

    /** Binds every month again. */
    fun notifyCalendarChanged() {
        adapter?.notifyItemRangeChanged(0, months.size)
    }

    private fun reportShown(month: CalendarMonth) {
        if (month.yearMonth != shownMonth) {
            shownMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    /**
     * Every month here gets exactly six full weeks, with days of the neighbouring months filling
     * the gaps; this stub has none of the library's inDateStyle, outDateStyle or maxRowCount
     * settings, which decide which of those days and rows appear.
     */
    private fun monthsBetween(startMonth: YearMonth, endMonth: YearMonth): List<CalendarMonth> {
        val result = mutableListOf<CalendarMonth>()
        var yearMonth = startMonth
        while (yearMonth <= endMonth) {
            val first = yearMonth.atDay(1)
            val daysBefore = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val gridStart = first.minusDays(daysBefore.toLong())
            val days = (0 until DAYS_IN_GRID).map { index ->
                val date = gridStart.plusDays(index.toLong())
                val dateMonth = YearMonth.from(date)
                val owner = when {
                    dateMonth < yearMonth -> DayOwner.PREVIOUS_MONTH
                    dateMonth > yearMonth -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
            result.add(CalendarMonth(yearMonth, days.chunked(7)))
            yearMonth = yearMonth.plusMonths(1)
        }
        return result
    }

    private class MonthViewHolder(
        root: View,
        val headerView: View?,
        val dayViews: List<View>
    ) : ViewHolder(root) {
        var generation = -1
        var headerContainer: ViewContainer? = null
        val dayContainers = arrayOfNulls<ViewContainer>(DAYS_IN_GRID)
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            check(dayViewResource != 0) { "CalendarView needs app:cv_dayViewResource" }
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val headerView = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false) else null
            headerView?.let { root.addView(it) }
            val dayViews = mutableListOf<View>()
            repeat(DAYS_IN_GRID / 7) {
                val week = LinearLayout(parent.context)
                week.orientation = LinearLayout.HORIZONTAL
                repeat(7) {
                    val dayView = inflater.inflate(dayViewResource, week, false)
                    val height = dayView.layoutParams?.height ?: LinearLayout.LayoutParams.WRAP_CONTENT
                    week.addView(dayView, LinearLayout.LayoutParams(0, height, 1f))
                    dayViews.add(dayView)
                }
                root.addView(week, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return MonthViewHolder(root, headerView, dayViews)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            renew(holder)
            val binder = monthHeaderBinder
            if (binder != null && holder.headerView != null) {
                val container = holder.headerContainer ?: binder.create(holder.headerView).also { holder.headerContainer = it }
                @Suppress("UNCHECKED_CAST")
                (binder as MonthHeaderFooterBinder<ViewContainer>).bind(container, month)
            }
            month.weekDays.flatten().forEachIndexed { index, day -> bindDay(holder, index, day) }
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
                return
            }
            renew(holder)
            months[position].weekDays.flatten().forEachIndexed { index, day ->
                if (day.date in payloads) bindDay(holder, index, day)
            }
        }

        /** Drops the containers made by binders that have since been replaced. */
        private fun renew(holder: MonthViewHolder) {
            if (holder.generation != binderGeneration) {
                holder.generation = binderGeneration
                holder.headerContainer = null
                holder.dayContainers.fill(null)
            }
        }

        private fun bindDay(holder: MonthViewHolder, index: Int, day: CalendarDay) {
            val binder = dayBinder ?: return
            val container = holder.dayContainers[index] ?: binder.create(holder.dayViews[index]).also { holder.dayContainers[index] = it }
            @Suppress("UNCHECKED_CAST")
            (binder as DayBinder<ViewContainer>).bind(container, day)
        }
    }

    private companion object {
        const val DAYS_IN_GRID = 42
    }
}
