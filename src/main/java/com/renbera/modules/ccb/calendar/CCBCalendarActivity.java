/*
 * Shows a month calendar of events and opens a list of one day's events when the user taps that
 * date. Loader 0 is started with a month and year, once on creation and again on each month
 * change. onLoadFinished either shows a dialog or passes the response to organizeEvents, which
 * files events into eventsByDate by parsed day and paints the day backgrounds. The date listener,
 * onChangeMonth and organizeEvents share currentMonth and currentYear, which decide whether a
 * tapped date belongs to the loaded month and which dot style an event day gets.
 */
package com.renbera.modules.ccb.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.events.CCBCalendarEventsActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.messages.response.EventsResponse;
import com.renbera.modules.ccb.service.CCBLoader;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import hirondelle.date4j.DateTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CCBCalendarActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage> 
{
	public final static String TAG = CCBCalendarActivity.class.getName();
	public static final String MONTH_EXTRA = "MonthExtra";
	public static final String YEAR_EXTRA = "YearExtra";

	private CaldroidFragment caldroidFragment;
	/**
	 * Last response cast from the loader; organizeEvents reads its item list, so it must be set
	 * before that method runs.
	 */
	private EventsRestMessage eventsMessage = null;
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);
	/**
	 * Events keyed by the local-midnight Date parsed from each event's yyyy-MM-dd string. Entries
	 * from every loaded month accumulate here and are never removed, and onSelectDate looks up the
	 * tapped Date in this map.
	 */
	private HashMap<Date, List<Event>> eventsByDate = new HashMap<Date, List<Event>>();
	/**
	 * -1 means no month change has been reported yet, and unmarkPreviousMonth returns at once on a
	 * negative value. Months run from 1 to 12, as in Caldroid and date4j.
	 */
	private int currentMonth = -1;
	private int currentYear = -1;
	/**
	 * The pattern has no time part, so each parsed Date is midnight in the default time zone.
	 */
	DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccb_calendar_activity);
		
		// Read mod id
		String modId = getIntent().getStringExtra("com.renbera.modules.id");
		setModId(modId);

		// Get title
		TextView titleView = (TextView)findViewById(R.id.ccb_calendar_title);
		String titleText = getIntent().getStringExtra("com.renbera.modules.ccb.title");
		titleView.setText(titleText);
		
		caldroidFragment = new CaldroidFragment();
		
		// A restored fragment keeps its saved month and settings; otherwise it opens on the
		// current month with swiping and six-week rows.
		if (savedInstanceState != null) 
		{
			caldroidFragment.restoreStatesFromKey(savedInstanceState, "CALDROID_SAVED_STATE");
		} 
		else 
		{
			Bundle args = new Bundle();
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH counts from 0 and Caldroid from 1: in January get returns 0 and the
			// argument becomes 1.
			args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
			args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
			args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
			args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
			caldroidFragment.setArguments(args);
		}
		
		// The current month is requested here on both paths, whether the fragment was restored or
		// not.
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);
		loadMonthEvents(month, year);

		// Attach to the activity
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		t.replace(R.id.calendar_container, caldroidFragment);
		t.commit();

		// Setup listener
		final CaldroidListener listener = new CaldroidListener() 
		{
			// Set when onSelectDate moves the calendar itself, so that the onChangeMonth that
			// follows updates the month fields but starts no second load.
			private boolean hackToSkipSecondReload = false;

			@Override
			public void onSelectDate(Date date, View view) 
			{
				// If this date is not in the currently loaded month, then go to it...but don't try
				// to reload it
				DateTime cal = DateTime.forInstant(date.getTime(), TimeZone.getDefault());
				// date4j months count from 1, as currentMonth does. A tap on a day of another
				// month only moves the calendar there; the day's list opens on a later tap, once
				// that month is current.
				if(currentMonth != cal.getMonth() || currentYear != cal.getYear())
				{
					hackToSkipSecondReload = true;
					caldroidFragment.moveToDate(date);
					return;
				}
				
				// The lookup finds events only when the tapped Date equals the midnight key that
				// df produced for that day.
				List<Event> events = eventsByDate.get(date);
				if(events != null && events.size() > 0)
				{
					//open list view for selected date events
					EventsRestMessage message = new EventsRestMessage();
					message.response = new EventsResponse();
					message.response.items = events;
					Intent intent = new Intent(CCBCalendarActivity.this, CCBCalendarEventsActivity.class);
					intent.putExtra("com.renbera.modules.id", getModId());
					intent.putExtra(CCBCalendarEventsActivity.EVENTS_EXTRA, message);
					String title = CCBCalendarActivity.this.getIntent().getExtras().getString("com.renbera.modules.ccb.title");
					if(title != null)
						intent.putExtra("com.renbera.modules.ccb.title", title);
					
					// Setup user if available
					authenticate(getIntent(), intent);
					
					startActivity(intent);
					// Destroying loader 0 after leaving discards its result, so returning to this
					// screen does not replay the last load through onLoadFinished.
					CCBCalendarActivity.this.getSupportLoaderManager().destroyLoader(0);
				}
				else
				{
					dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_EVENTS);
				}
			}

			@Override
			public void onChangeMonth(int month, int year) 
			{
				// Must run before the fields change, while currentMonth and currentYear still name
				// the month being left.
				unmarkPreviousMonth(currentMonth, currentYear);
				currentMonth = month;
				currentYear = year;

				// Skip the reload when this month change came from moveToDate in onSelectDate
				if(hackToSkipSecondReload) 
				{
					hackToSkipSecondReload = false;
					return;
				}

				openProgressDialog();
				loadMonthEvents(month, year);
			}

			@Override
			public void onLongClickDate(Date date, View view) 
			{
			}

			@Override
			public void onCaldroidViewCreated() 
			{
			}
		};

		caldroidFragment.setCaldroidListener(listener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);

		if (caldroidFragment != null) 
		{
			caldroidFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
		}
	}

	/**
	 * The month and year go into the loader arguments next to the credentials from
	 * getAuthenticatedBundle. restartLoader with id 0 replaces any earlier load under that id with
	 * one for this month.
	 */
	private void loadMonthEvents(int month, int year) 
	{
		Bundle args = getAuthenticatedBundle(getIntent());

		// Request type
		args.putInt("RequestType", CCBLoader.RequestType.CALENDAR_LIST.ordinal());
		args.putInt(MONTH_EXTRA, month);
		args.putInt(YEAR_EXTRA, year);

		// Get data
		getSupportLoaderManager().restartLoader(0, args, this);
	}

	@Override
	public Loader<RestMessage> onCreateLoader(int id, Bundle args) 
	{
		Loader<RestMessage> loader = new CCBLoader(this, args);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage message) 
	{
		// Casting null yields null, so the null check below still catches a failed load. A
		// response with an errors field shows that error instead of painting the calendar.
		eventsMessage = (EventsRestMessage)message;
		closeProgressDialog();

		if (message == null) 
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
		} 
		else if (eventsMessage.response.errors != null) 
		{
			Message msg = CCBDialogHandler.getMessage(eventsMessage.response);
			dialogHandler.sendMessage(msg);
		} 
		else 
		{
			organizeEvents();
		}
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> arg0) 
	{
	}

	/**
	 * Walks from the first of the given month toward its last day, one day at a time, and sets a
	 * white background on each date it reaches so that the marks of the month being left do not
	 * linger. Negative arguments mean no month has been set yet, and nothing is done.
	 */
	private void unmarkPreviousMonth(int month, int year) 
	{
		if(month < 0 || year < 0)
			return;
		
		DateTime day = DateTime.forDateOnly(year, month, 1);
		DateTime endDay = day.getEndOfMonth();
		
		while(endDay.getDay() > day.getDay())
		{
			day = day.plusDays(1);
			caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_bg_white), new Date(day.getMilliseconds(TimeZone.getDefault())));
		}
	}
	
	private void organizeEvents() 
	{
		if (caldroidFragment != null) 
		{
			for (Event e : eventsMessage.response.items) 
			{
				// Create Date object
				Date eventDate = null;
				try
				{
					// An event whose date string does not fit yyyy-MM-dd is skipped instead of
					// ending the whole pass.
					eventDate = df.parse(e.date);
				}
				catch(Exception ex)
				{
					// Skip events with an unparsable date
					continue;
				}

				// Create a new list if this date has none yet
				List<Event> list = eventsByDate.get(eventDate);
				if (list == null)
					list = new ArrayList<Event>();

				// Add only if this is a new item
				if (!list.contains(e))
					list.add(e);

				// Save
				eventsByDate.put(eventDate, list);
			}

			// Mark today as grey
			DateTime now = DateTime.today(TimeZone.getDefault());
			Date todayDate = new Date(now.getMilliseconds(TimeZone.getDefault()));
			caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_bg_grey_today), todayDate);
			
			// Go through hashmap and mark each day with events with a dot: today, current month or other month
			for (Map.Entry<Date, List<Event>> entry : eventsByDate.entrySet()) 
			{
				// Skip any dates without any events
				List<Event> events = entry.getValue();
				if(events == null || events.size() <= 0)
					continue;

				// Set dot color based on current date vs event date
				Date d = entry.getKey();
				// Exact millisecond comparison works because both sides are local midnight.
				// Example: an event dated today parses to today's midnight, equals todayDate and
				// gets the today dot. An event elsewhere in the shown month gets the grey dot, and
				// one in another month gets the white dot.
				if(d.compareTo(todayDate) == 0)
					caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_grey_today), d);
				else if(currentMonth(d))
					caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_grey), d);
				else
					caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_white), d);
			}

			// The background changes appear on screen only after this refresh.
			caldroidFragment.refreshView();
		}
	}

	private boolean currentMonth(Date date)
	{
		DateTime cal = DateTime.forInstant(date.getTime(), TimeZone.getDefault());
		return (cal.getMonth() == currentMonth && cal.getYear() == currentYear);
	}
}
