/*
 * Lists the events of one calendar day and opens the details screen for a tapped row. The events
 * arrive as an EventsRestMessage extra from the calendar screen, and onCreate passes its items to
 * setupFromCalendar, which sets the layout and fills the list through setupUi. The events field
 * holds the same list the adapter shows, so a row position indexes straight into it. A loader
 * result of type EVENTS_LIST can replace both the field and the adapter.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.List;

public class CCBCalendarEventsActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, AdapterView.OnItemClickListener
{
	public final static String TAG = CCBCalendarEventsActivity.class.getName();
	public static final String EVENTS_EXTRA = "EventsExtra";

	private User user;
	private EventsRestMessage eventsMessage = null;
	private List<Event> events = null;
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);
	private ListView eventsList;
	private CCBEventsAdapter eventsAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Read mod id
		String modId = getIntent().getStringExtra("com.renbera.modules.id");
		setModId(modId);
		
		// Read passed user and events
		Intent myIntent = getIntent();
		user 					 = (User)myIntent.getSerializableExtra("User");
		EventsRestMessage eventsMessage = (EventsRestMessage)myIntent.getSerializableExtra(EVENTS_EXTRA);
		// setupFromCalendar sets the content view, so it has to run before the title view is
		// looked up below.
		setupFromCalendar(eventsMessage != null ? eventsMessage.response.items : null);

		// Get title
		TextView titleText = (TextView)findViewById(R.id.events_activity_title);
		Intent intent = getIntent();
		String title = intent.getStringExtra("com.renbera.modules.ccb.title");
		titleText.setText(title);		
	}
	
	public void setupFromCalendar(List<Event> events)
	{
		// Render view
		setContentView(R.layout.ccb_calendar_events_activity);
		
		ListView lv = (ListView)findViewById(R.id.events_list);
		// setupUi sets this listener again; with a null list only this call applies and the list
		// stays empty.
		lv.setOnItemClickListener(this);
		
		// Setup UI
		this.events = events;
		setupUi(events);
	}

	public void setupUi(List<Event> events) 
	{
		// With no list, no adapter is attached.
		if(events == null) return;
		
		// Show results
		eventsList = (ListView)findViewById(R.id.events_list);
		eventsAdapter = new CCBEventsAdapter(this);
		eventsAdapter.setData(events);
		eventsList.setAdapter(eventsAdapter);
		
		// Setup click listener
		eventsList.setOnItemClickListener(this);
	}

	@Override
	public void onResume() 
	{
		super.onResume();
	}

	@Override
	public void onStop()
	{
		super.onStop();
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
		closeProgressDialog();
		
		if(message == null) 
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			return;
		}
		
		// The request type is read back from the arguments the loader was created with; results of
		// any other type are ignored.
		Bundle args = ((CCBLoader)loader).getBundle();
		CCBLoader.RequestType type = CCBLoader.RequestType.getType(args.getInt("RequestType"));
		if(type == CCBLoader.RequestType.EVENTS_LIST)
		{
			eventsMessage = (EventsRestMessage)message;
			// A server error, then an empty or absent item list, each show a dialog and leave the
			// current list unchanged.
			if (eventsMessage.response.errors != null)
			{
				Message msg = CCBDialogHandler.getMessage(eventsMessage.response);
				dialogHandler.sendMessage(msg);
			} 
			else if (eventsMessage.response.items == null || eventsMessage.response.items.size() == 0) 
			{
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			}
			else 
			{
				events = eventsMessage.response.items;
				setupUi(eventsMessage.response.items);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> arg0)
	{
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Open details
		Intent intent = new Intent(this, CCBEventDetailsActivity.class);
		intent.putExtra("com.renbera.modules.id", getModId());
		// position indexes the events field, which is the list handed to the adapter, so rows and
		// entries line up.
		intent.putExtra("Events", events.get(position));
		intent.putExtra("EventDetailsSource", CCBEventDetailsActivity.CALENDAR_AS_SOURCE);
		startActivity(intent);
		
		// Destroying loader 0 after leaving discards its stored result, so it is not delivered
		// again when the user returns.
		getSupportLoaderManager().destroyLoader(0);
	}
}
