/*
 * Shows a month grid from the kizitonwose CalendarView, marking days that have events and letting
 * the user select one day of the shown month. onCreate fetches a view model shared at activity
 * scope, and onViewCreated wires the day and header binders, the scroll listener and the arrow
 * buttons. Each scroll to a month asks the view model for that month's events, and external code
 * later passes them to setEvents, which rebuilds eventsMap and redraws every cell. The listeners
 * share selectedDate, calendarMonth and isLoading, and setEvents needs binding, so it must not run
 * before onViewCreated.
 */
package com.renbera.modules.calendarfeed

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renbera.general.R
import com.renbera.general.daysOfWeekFromLocale
import com.renbera.general.setTextColorRes
import com.renbera.general.toThreeTenLocalDate
import com.renbera.general.databinding.CalendarDayLayoutBinding
import com.renbera.general.databinding.FragmentCalendarGridBinding
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import dagger.android.support.AndroidSupportInjection
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class CalendarGridFragment : Fragment(R.layout.fragment_calendar_grid) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CalendarEventViewModel

    /**
     * Set by an arrow tap and cleared once the scroll listener reports a month, so further taps
     * are ignored while a jump is still in progress.
     */
    private var isLoading: Boolean = false

    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")

    internal lateinit var binding: FragmentCalendarGridBinding
    /**
     * The month the arrows step from; kept in step with the calendar by onViewCreated and by the
     * scroll listener.
     */
    private var calendarMonth = YearMonth.now()

    /**
     * Only ever a date of the shown month, and reset to null whenever the calendar scrolls to
     * another month.
     */
    private var selectedDate: LocalDate? = null

    /**
     * Read by the day binder; a date missing from the map, or mapped to an empty list, gets no
     * event indicator.
     */
    var eventsMap: Map<LocalDate, List<CalendarItem>> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoping the provider to the activity hands every fragment of that activity the same view
        // model instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CalendarEventViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCalendarGridBinding.bind(view)

        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()

        binding.calendarView.run {
            // The calendar covers only five months, from two months before the current month to
            // two months after it, and weeks start on the first day in the locale's ordering.
            setup(
                currentMonth.minusMonths(2),
                currentMonth.plusMonths(2),
                daysOfWeek.first()
            )
            scrollToMonth(currentMonth)
        }
        calendarMonth = currentMonth

        class DayViewContainer(view: View) : ViewContainer(view) {
            val binding = CalendarDayLayoutBinding.bind(view)
            lateinit var day: CalendarDay

            init {
                view.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH) {
                        // Tapping the date that is already selected does nothing, so a selection
                        // is never cleared by a tap, and taps on days from adjacent months are
                        // ignored.
                        if (selectedDate != day.date) {
                            val date = selectedDate
                            // selectedDate changes before either cell is redrawn, so that the
                            // rebind of both the new and the old cell sees the new value.
                            selectedDate = day.date
                            val calendarView = this@CalendarGridFragment.binding.calendarView
                            calendarView.notifyDateChanged(day.date)
                            date?.let { calendarView.notifyDateChanged(it) }
                            viewModel.onDaySelected(day)
                        }
                    }
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout: ViewGroup = view.findViewById(R.id.legendLayout)
        }

        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val dayTextView = container.binding.calendarDayText
                val dayLayout = container.binding.calendarDayLayout
                dayTextView.text = day.date.dayOfMonth.toString()
                val eventIndicator = container.binding.eventIndicator

                // Day containers are reused between cells, so the indicator is reset first and
                // then shown only when the date has events.
                eventIndicator.background = null
                val dayEvents = eventsMap[day.date]
                eventIndicator.visibility = View.GONE
                if (!dayEvents.isNullOrEmpty()) {
                    eventIndicator.visibility = View.VISIBLE
                }

                if (day.owner == DayOwner.THIS_MONTH) {
                    if (selectedDate == day.date) {
                        // This requires the view model's accent colour to hold a value whenever a
                        // selected day is bound.
                        container.binding.selectedIndicator.setColorFilter(viewModel.darkAccentColor.value!!)
                        container.binding.selectedIndicator.visibility = View.VISIBLE
                        dayTextView.setTextColor(Color.WHITE)
                    } else {
                        container.binding.selectedIndicator.visibility = View.GONE
                        dayTextView.setTextColorRes(R.color.text_color_dark)
                    }
                } else {
                    // Days from the adjacent months are drawn grey and lose their layout
                    // background.
                    dayTextView.setTextColorRes(R.color.secondaryGrey)
                    dayLayout.background = null
                }
            }
        }

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)

                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    // The legend only needs to be filled the first time a header view is bound
                    if (container.legendLayout.tag == null) {
                        // The tag marks the header as filled, so later binds skip this; the
                        // legend's children must all be TextViews and are matched to daysOfWeek by
                        // position.
                        container.legendLayout.tag = month.yearMonth
                        container.legendLayout.children.map { it as TextView }
                            .forEachIndexed { index, tv ->
                                tv.text = daysOfWeek[index].getDisplayName(
                                    TextStyle.SHORT,
                                    Locale.ENGLISH
                                ).uppercase(Locale.ENGLISH)
                                tv.setTextColorRes(R.color.text_color_dark)
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            }
                    }
                }
            }

        // Runs after each scroll settles: it sets a title of month name and year, requests that
        // month's events, allows arrow taps again and drops any selection, redrawing the cell it
        // was on.
        binding.calendarView.monthScrollListener = { month ->
            val title = "${monthTitleFormatter.format(month.yearMonth)} ${month.yearMonth.year}"
            binding.monthYearText.text = title

            calendarMonth = month.yearMonth

            viewModel.getEventsForMonth(calendarMonth.monthValue, calendarMonth.year)
            isLoading = false

            selectedDate?.let {
                selectedDate = null
                binding.calendarView.notifyDateChanged(it)
            }
        }

        binding.nextMonthImage.setOnClickListener {
            if(!isLoading) {
                // For example, stepping from March to April moves the range to February through
                // June, so the target month always lies two months inside the range before
                // scrolling.
                calendarMonth = calendarMonth.next
                isLoading = true
                binding.calendarView.updateMonthRange(calendarMonth.minusMonths(2), calendarMonth.plusMonths(2))
                binding.calendarView.scrollToMonth(calendarMonth)
            }
        }

        binding.previousMonthImage.setOnClickListener {
            if(!isLoading) {
                calendarMonth = calendarMonth.previous
                isLoading = true
                binding.calendarView.updateMonthRange(calendarMonth.minusMonths(2), calendarMonth.plusMonths(2))
                binding.calendarView.scrollToMonth(calendarMonth)
            }
        }
    }

    /**
     * Flattens the items of every month in list order and groups them by displayOnDate converted
     * to a LocalDate, so items sharing a date end up in one list in their original order.
     * notifyCalendarChanged then rebinds every cell so the indicators follow the new map.
     */
    fun setEvents(months: List<CalendarMonthEvents>) {
        val orderedEvents = mutableListOf<CalendarItem>()
        months.forEach {
            HeaderListItem(it.monthName)
            var monthEvents = it.items
            orderedEvents.addAll(monthEvents)
        }

        eventsMap = orderedEvents.groupBy {
            it.displayOnDate.toThreeTenLocalDate()
        }

        binding.calendarView.notifyCalendarChanged()
    }
}
