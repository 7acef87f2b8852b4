/*
 * Shows calendar events as a scrolling list, with an optional grid of days above it, and opens a
 * detail screen for a tapped event. onCreate reads the launch extras into CalendarEventViewModel,
 * builds the list adapter, adds the grid fragment only in standard view, then registers observers
 * before asking for the current month's events. After that, the view model's LiveData drives the
 * adapter, the grid, the swipe spinner and the filter toggle. Adapter callbacks (filter, event
 * tap, load more) call back into the view model or start other screens. A selected day is turned
 * into a list index that is written to scrollToIndex, and the observer of scrollToIndex does the
 * actual scrolling.
 */
package com.renbera.modules.calendarfeed

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.configuration.HomeInfo
import com.renbera.general.FragmentUtils
import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.CalendarEventBinding
import com.renbera.general.fragments.HeaderFragment
import com.renbera.general.setMargins
import com.renbera.helpers.GlideApp
import com.renbera.helpers.HeaderItemDecoration
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kizitonwose.calendarview.model.CalendarDay
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarEventActivity : FeatureActivity<CalendarEventBinding>(), HeaderFragment.HeaderFragmentListener, CalendarRecyclerAdapter.CalendarAdapterListener {

    private val TAG = javaClass.simpleName
    /**
     * Assigned first in onCreate; every other method reads it, so nothing may touch it before
     * that.
     */
    internal lateinit var calendarViewModel: CalendarEventViewModel
    override fun getNavigationDrawer(): DrawerLayout = dataBinding.navigationDrawer

    override fun getNavigationList(): ExpandableListView = dataBinding.navigationContent.rightDrawer

    /**
     * Created in setUpAdapter, which runs before createObservers, because the event observer and
     * scrollListToDay both read it.
     */
    internal lateinit var calendarAdapter: CalendarRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        calendarViewModel = ViewModelProviders.of(this, viewModelFactory).get(CalendarEventViewModel::class.java)
        // Standard (grid) view is the default: a missing list flag reads as false, so the view is
        // standard unless the extra is true.
        calendarViewModel.isStandardView().value = !intent.getBooleanExtra("com.aware3.module.calendar.list", false)
        calendarViewModel.featureId = (if (intent.hasExtra("com.aware3.module.module_id")) intent.getStringExtra("com.aware3.module.module_id") else "") as String
        setUpAdapter()

        // The value was set a few lines earlier in this method, so it is not null here.
        if (calendarViewModel.isStandardView().value!!) {
            addCalendarGridFragment()
        }

        // The adapter and, in standard view, the grid fragment exist by now, so the first event
        // list can be pushed to both.
        createObservers()
        createHeader()
        calendarViewModel.getCurrentMonthEvents()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the header image is loaded again each time the activity comes
        // back to the foreground.
        initHeaderImage()
    }

    private fun setUpAdapter() {
        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val list = dataBinding.calendarEventList
        list.layoutManager = layoutManager
        calendarAdapter = CalendarRecyclerAdapter(this)
        list.adapter = calendarAdapter
        // The predicate compares the view type with a layout resource id, so a row counts as a
        // section header when the adapter reports the header layout as its type.
        val headerItemDecoration = HeaderItemDecoration(list, false) { itemPosition -> calendarAdapter.getItemViewType(itemPosition) == R.layout.calendar_event_table_header }
        list.addItemDecoration(headerItemDecoration)
    }

    private fun createHeader() {
        headerFragment = HeaderFragment(this, true)
        FragmentUtils.replaceFragment(this, headerFragment, R.id.header_container, false)

        // viewModel belongs to the base activity. When it has an accent colour, the header uses it
        // and the colour is also published to darkAccentColor. Otherwise the fallback colour is
        // used and darkAccentColor is left unchanged. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val homeInfo: HomeInfo? = viewModel.homeInfo.value
        if (homeInfo != null && homeInfo.dark_accent_color != null) {
            val themeColor = Color.parseColor(homeInfo.dark_accent_color)
            dataBinding.headerContainer.setBackgroundColor(themeColor)
            calendarViewModel.darkAccentColor.value = themeColor
        } else {
            dataBinding.headerContainer.setBackgroundColor(resources.getColor(R.color.fallback_header_color))
        }
    }

    private fun initHeaderImage() {
        // Requires that the activity was started with an extras bundle.
        val extras = intent.extras!!
        val headerUrl = extras.getString("com.aware3.module.header")

        if (headerUrl != null && headerUrl.isNotEmpty()) {
            val headerHeight = dataBinding.headerContainer.height
            // Pushes the image down by the header container's current height, so the image starts
            // below the header.
            dataBinding.calendarHeaderImage.setMargins(0, headerHeight, 0, 0)
            GlideApp.with(this)
                    .load(headerUrl)
                    .listener(object : RequestListener<Drawable> {
                        // Hides the image view on failure; returning false leaves Glide's own
                        // failure handling on the target in place.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            dataBinding.calendarHeaderImage.visibility = View.GONE
                            return false
                        }

                        // Returning false lets Glide set the drawable on the image view as usual.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(dataBinding.calendarHeaderImage)

        } else {
            dataBinding.calendarHeaderImage.visibility = View.GONE
        }
    }

    /**
     * Stays null in list view, so the event observer skips setEvents through the safe call.
     */
    internal var calendarGridFragment: CalendarGridFragment? = null

    private fun createObservers() {

        // In standard view pull-to-refresh is off, but the swipe container still shows the spinner
        // through showProgress. In list view, a pull asks for the previous month.
        if (calendarViewModel.isStandardView().value!!) {
            dataBinding.swipeContainer.isEnabled = false
        } else {
            dataBinding.swipeContainer.setOnRefreshListener {
                calendarViewModel.getPreviousMonthEvents()
            }
        }

        calendarViewModel.currentlyDisplayedEvents.observe(this, Observer {
            if (it != null) {
                // The second argument is true only in list view.
                calendarAdapter.setEventsList(it, !calendarViewModel.isStandardView().value!!)
                calendarGridFragment?.setEvents(it)
            }
        })

        // Only whether the text is empty matters here: any non-empty text shows the spinner and
        // null or empty hides it; the text itself is not displayed.
        calendarViewModel.progressDialogText.observe(this, Observer { text ->
            if (!text.isNullOrEmpty()) {
                showProgress()
            } else {
                hideProgress()
            }
        })

        calendarViewModel.errorMessage.observe(this, Observer { message ->
            if (!message.isNullOrEmpty()) {
                showError(message)
                // Every message that is shown is followed by resetErrorMessage; null or empty
                // messages are ignored.
                calendarViewModel.resetErrorMessage()
            }
        })

        calendarViewModel.scrollToIndex.observe(this, Observer { index ->
            if (index != null) {
                dataBinding.calendarEventList.smoothScrollToPosition(index)
            }
        })

        // scrollListToDay writes scrollToIndex, which the observer above turns into a smooth
        // scroll.
        calendarViewModel.selectedDay.observe(this, Observer { day ->
            scrollListToDay(day)
        })

        calendarViewModel.calendars.observe(this, Observer {
            if (it != null) {
                // The calendar filter is shown only when there is more than one calendar; zero or
                // one hides it.
                viewModel.showCalendarFilter.value = it.size > 1
            }
        })

        calendarViewModel.selectedDay.observe(this, Observer { day ->
            scrollListToDay(day)
        })

        calendarViewModel.calendars.observe(this, Observer {
            if (it != null) {
                viewModel.showCalendarFilter.value = it.size > 1
            }
        })
    }

    /**
     * Does nothing unless the selected day's month number equals today's month number. Otherwise
     * it counts CalendarItem entries until the first one dated on or after the day. Example: items
     * on the 3rd, 7th and 12th with the 9th selected give index 2. If no item is on or after the
     * day, the index is 0.
     */
    private fun scrollListToDay(day: CalendarDay) {
        // variable to hold the index so that we can scroll to the index that the day is at
        var index = 0

        // only scroll when the selected day is in the current month
        if (day.date.monthValue == LocalDate.now().monthValue) {

            // check to see if the list contains a date that is equal to or after the selected date
            var containsDate = false

            // declare a variable to hold an iterator that will iterate through the list
            val iterator = calendarAdapter.allItems.iterator()

            // loop through the iterator until it reaches a calendar item on or after the selected date
            while (iterator.hasNext()) {
                // only calendar items are checked and counted
                val item = iterator.next()
                if (item !is CalendarItem) {
                    continue
                }
                val calendarItem = item
                // Rebuilds the item's date as a LocalDate so it can be compared with
                // CalendarDay.date. Every CalendarItem reached here must have a displayOnDate.
                val displayOnDate = LocalDate.of(calendarItem.displayOnDate!!.year, calendarItem.displayOnDate!!.monthOfYear, calendarItem.displayOnDate!!.dayOfMonth)
                if (displayOnDate.isEqual(day.date) || displayOnDate.isAfter(day.date)) {
                    containsDate = true
                    break
                }
                index++
            }

            // check to see if contains date is true or false
            if(containsDate){
                // if contains date is true, set the scroll to index value to the index of the date
                calendarViewModel.scrollToIndex.value = index
            }else{
                // if contains date is false, set the scroll to index value to 0 so it goes to the top
                calendarViewModel.scrollToIndex.value = 0
            }
        }
    }

    private fun addCalendarGridFragment() {
        // Added to calendar_grid_container and tagged with its class's simple name.
        calendarGridFragment = CalendarGridFragment()
        supportFragmentManager.beginTransaction()
                .add(R.id.calendar_grid_container, calendarGridFragment!!, calendarGridFragment!!.javaClass.simpleName).commit()
        calendarViewModel = ViewModelProviders.of(this, viewModelFactory).get(CalendarEventViewModel::class.java)
    }

    fun showProgress() {
        dataBinding.swipeContainer.isRefreshing = true
    }

    fun hideProgress() {
        dataBinding.swipeContainer.isRefreshing = false
    }

    override fun onCalendarEventFilterClicked() {
        val calendars = calendarViewModel.calendars.value
        if (calendars != null) {

            // Slot 0 is "All Calendars" and each calendar title follows in the map's key order, so
            // two calendars give three entries. A missing title leaves a null entry.
            val items = arrayOfNulls<String>(calendars.size + 1)
            var determiner = 1
            items[0] = "All Calendars"
            for (calendar in calendars.keys) {
                items[determiner] = calendars[calendar]?.title
                determiner++
            }

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Select a Calendar")
                    .setItems(items, CalendarFilterClickListener(items, this))
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun onEventClicked(event: CalendarItem) {
        // The detail screen gets everything through extras; an optional field is added only when
        // it is not null.
        val intent = Intent(applicationContext, CalendarDetailsActivity::class.java)
        intent.putExtra("com.renbera.modules.calendarfeed.item.title", event.title)
        intent.putExtra("com.renbera.modules.calendarfeed.item.sharingstring", event.sharingString)
        if (event.displayOnDate != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.datemillis.start", event.displayOnDate!!.millis)
            // The date uses the full month name, the day and a four-digit year, always in US
            // English.
            intent.putExtra("com.renbera.modules.calendarfeed.item.date", SimpleDateFormat("MMMM d, yyyy", Locale.US).format(event.displayOnDate!!.toDate()))
            // For an all-day event, startEndString is included only when start and end fall on the
            // same day of the year. A different or null end gives just " All Day", with its
            // leading space. start must not be null.
            if (event.isAllDay) {
                val tempString = StringBuilder("")
                if (event.start!!.dayOfYear == event.end?.dayOfYear) {
                    tempString.append(event.startEndString)
                }

                tempString.append(" All Day")

                intent.putExtra("com.renbera.modules.calendarfeed.item.timing", tempString.toString())
            } else {
                // The end time is added only for timed events that have an end.
                if (event.end != null) {
                    intent.putExtra("com.renbera.modules.calendarfeed.item.datemillis.end", event.end!!.millis)
                }

                // When start and end fall on different days of the year (or only one of them is
                // set), the timing text includes the dates itself, so the separate date extra is
                // removed.
                if (event.start?.dayOfYear() != event.end?.dayOfYear()) {
                    intent.putExtra("com.renbera.modules.calendarfeed.item.timing", event.startEndStringWithDate)
                    intent.removeExtra("com.renbera.modules.calendarfeed.item.date")

                } else {
                    intent.putExtra("com.renbera.modules.calendarfeed.item.timing", event.startEndString)
                }
            }
        }

        if (event.location != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.location", event.location)
        }

        if (event.registrationLink != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.register", event.registrationLink!!.toString())
        }

        if (event.websiteLink != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.website", event.websiteLink!!.toString())
        }

        if (event.email != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.email", event.email)
        }

        if (event.description != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.description", event.description)
        }

        if (event.imageUrl != null) {
            intent.putExtra("com.renbera.modules.calendarfeed.item.imageurl", event.imageUrl)
        }

        // Forwards the header URL, when present, so the detail screen can show the same header.
        if (this.intent.hasExtra("com.aware3.module.header")) {
            intent.putExtra("com.aware3.module.header", this.intent.getStringExtra("com.aware3.module.header"))
        }

        // The module title is always forwarded, even when it is null.
        intent.putExtra("com.aware3.module.title", this.intent.getStringExtra("com.aware3.module.title"))

        startActivity(intent)
    }

    override fun onLoadMoreClicked() {
        // Load more asks for the next month, while a pull in list view asks for the previous
        // month.
        calendarViewModel.getNextMonthEvents()
    }

    override fun getLayoutRes(): Int = R.layout.calendar_event
}
