/*
 * Lists events from the CCB service and, when the launching intent carried a user, marks which
 * events that user is registered for. All network work runs through a single CCBLoader with id 0,
 * restarted with a bundle whose RequestType picks the call. The order is EVENTS_LIST first, then
 * AIREAL_EVENT_LISTREGISTRATIONS once events are shown, and AIREAL_EVENT_CANCELREGISTRATION when
 * an undo is confirmed. onLoadFinished reads the type back from the loader's bundle to route each
 * reply. Tapping an event opens details when there is no user, opens check-in for an unregistered
 * event, and otherwise shows an already-registered message.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.Attendance;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.Iterator;
import java.util.List;

public class CCBEventsActivity extends ModuleActivity 
		implements 
			LoaderManager.LoaderCallbacks<RestMessage>, 
			AdapterView.OnItemClickListener
{
	/***** STATIC CONSTANTS *****/
	public static final String TAG = CCBEventsActivity.class.getName();
	
	// constants for requests
	public static final int REQUEST_CODE = 546;
	
	public static final String CCB_ID_EXTRA = "CCBIdExtra";
	public static final String AIREAL_ID_EXTRA = "AirealIdExtra";
	public static final String EVENTS_EXTRA = "EventsExtra";
	public static final String CHECKIN_EVENT_EXTRA = "CheckInEventExtra";
	public static final String USER_EXTRA = "UserExtra";
	
	public static final String BUNDLE_EVENT_ID = "EventId";
	public static final String BUNDLE_USER_ITEM = "User";
	public static final String BUNDLE_EVENT_ITEM = "Event";
	public static final String BUNDLE_SELECTED_ITEM = "SelectedItem";
	
	/***** LOCAL OBJECTS *****/
	private EventsRestMessage eventsMessage = null;
	/**
	 * Holds the latest registration-list or cancel reply, since both request types store into this
	 * field.
	 */
	private AirealRestMessage checkinMessage = null;
	
	private CCBEventsAdapter eventsAdapter;
	private ListView eventsList;

	// handlers
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);
	
	// information from the previous request
	private List<Event> events = null;
	private List<Attendance> attendances = null;
	/**
	 * Null when the launching intent carried no User extra. In that case registrations are never
	 * fetched and taps only open event details.
	 */
	private User user;
	
    /***** OVERRIDE BEHAVIOR *****/
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // store information from the intent
        String modId = getIntent().getStringExtra("com.renbera.modules.id");
        setModId(modId);
        
        this.user = (User) getIntent().getSerializableExtra(BUNDLE_USER_ITEM);
        
        setupFromLogin();
	}
	
    /***** LOCAL OBJECT METHODS *****/
	public void setupFromLogin()
	{
		// housekeeping tasks
        setContentView(R.layout.ccb_checkin_events_activity);
		openProgressDialog();
		
		ListView eventsList = (ListView) findViewById(R.id.events_list);
		eventsList.setOnItemClickListener(this);
		
		Bundle extras = getAuthenticatedBundle(getIntent());
		extras.putInt("RequestType", CCBLoader.RequestType.EVENTS_LIST.ordinal()); // all checkin data
        
		// The same loader id 0 is reused for every request type, so restartLoader is needed to
		// drop the previous loader's bundle and result.
		getSupportLoaderManager().restartLoader(0, extras, this);
	}
	
	private void showRegistrations(AirealRestMessage checkinMessage)
	{
		if(null == events || null == checkinMessage || null == checkinMessage.list)
        {
        	return;
        }
        
       // contains and indexOf decide matches through CheckIn's equality with Event. Each match
       // flags the event as registered and copies aireal_id, which undoCheckin later sends to
       // cancel the registration.
       for(CheckIn checkin : checkinMessage.list)
       {
    	   if(true == events.contains(checkin))
    	   {
    		   Event event = events.get(events.indexOf(checkin));
    		   event.isRegistered = true;
    		   event.aireal_id = checkin.aireal_id;
    	   }
       }

       // Redraw the rows so the changed registration flags show.
       eventsAdapter.notifyDataSetChanged();
   	   eventsList.invalidateViews();
	}
	
	public void setupUi(List<Event> events)
	{
		if(null == events)
		{
			return;
		}
		
        // determine registered events
		Iterator<Event> iter = this.events.iterator();
		// Every flag in this.events is cleared first, and the registration reply then sets them
		// again. This way a flag left over from before a check-in or cancel does not stay.
		while(true == iter.hasNext())
		{
			Event event = iter.next();
			event.isRegistered = false;
		}
		
		// bind the events to the list
		eventsList = (ListView) findViewById(R.id.events_list);
		// A new adapter is built on each call, including the call made when the check-in activity
		// returns.
		eventsAdapter = new CCBEventsAdapter(this);
		eventsAdapter.setData(events);
		eventsList.setAdapter(eventsAdapter);
		eventsList.setOnItemClickListener(this);
		
		// registrations can only be listed for a known user
		if(null == user)
		{
			return;
		}
		
		// new request for AirEAL registered events
        openProgressDialog();
		Bundle extras = getAuthenticatedBundle(getIntent());
		
		// The user's email tells the service whose registrations to list.
		extras.putString("AirealEmail", user.email);
		extras.putInt("RequestType", CCBLoader.RequestType.AIREAL_EVENT_LISTREGISTRATIONS.ordinal()); // all checkin data
        
		getSupportLoaderManager().restartLoader(0, extras, this);
	}
		
    @Override
    public void onResume()
    {
    	super.onResume();
    }
	
    public void onStop()
    {
    	super.onStop();
    }

    /*****LOADER CALLBACK METHODS *****/
	@Override
	public Loader<RestMessage> onCreateLoader(int cmdId, Bundle bundle) 
	{
		CCBLoader loader = new CCBLoader(this, bundle);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage returnMessage) 
	{
		// The progress dialog is closed before any branch runs, including the null-reply case.
		closeProgressDialog();
	
		if(null == returnMessage)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			return;
		}
		
		// try loading the information from the bundle
		CCBLoader ccbLoader = (CCBLoader) loader;
		Bundle bundle = ccbLoader.getBundle();
		// The bundle the loader was created with is read back to learn which of the three requests
		// this reply answers. Any other type falls through and is ignored.
		int cmdType = bundle.getInt("RequestType"); 
		CCBLoader.RequestType requestType = CCBLoader.RequestType.getType(cmdType);
		
		if(CCBLoader.RequestType.EVENTS_LIST == requestType)
		{
			eventsMessage = (EventsRestMessage) returnMessage;
			// Errors take precedence over items. A missing or empty item list shows the no-data
			// message instead of an empty list.
			if(null != eventsMessage.response.errors)
			{
				dialogHandler.sendMessage(CCBDialogHandler.getMessage(eventsMessage.response));
			}
			else if(null == eventsMessage.response.items || 0 == eventsMessage.response.items.size())
			{
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			}
			else
			{
				// events is stored before setupUi is called, because setupUi clears flags on this
				// field and item clicks index into it.
				this.events = eventsMessage.response.items;
				setupUi(eventsMessage.response.items);
			}
		}
		else if(CCBLoader.RequestType.AIREAL_EVENT_LISTREGISTRATIONS == requestType)
		{
			checkinMessage = (AirealRestMessage) returnMessage;
			if(null == checkinMessage)
			{
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			}
			else
			{
				showRegistrations(checkinMessage);
			}
		}
		else if(CCBLoader.RequestType.AIREAL_EVENT_CANCELREGISTRATION == requestType)
		{
			checkinMessage = (AirealRestMessage) returnMessage;
			if(null == checkinMessage)
			{
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			}
			else if( 200 != checkinMessage.response.code())
			{
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_CHECKIN_FAILED);
			}
			else
			{
				// event has already been cancelled, update the UI
				Bundle checkinBundle = ccbLoader.getBundle();
				// undoCheckin put this Event into the loader bundle, and the registration flag is
				// cleared on the object read back from it.
				Event checkinEvent = (Event) checkinBundle.getSerializable(BUNDLE_EVENT_ITEM);
				checkinEvent.isRegistered = false;
				eventsAdapter.notifyDataSetChanged();
				eventsList.invalidateViews();
			}
		}
	}
	
	@Override
	public void onLoaderReset(Loader<RestMessage> loader) 
	{
		// we don't care
		return;
	}

	/*****ADAPTER METHODS *****/
	@Override
	public void onItemClick(AdapterView<?> listView, View contextView, int position, long id) 
	{
		// position indexes this.events, the same list setupUi handed to the adapter.
		if(this.user == null)
		{
			// registration isn't allowed, just open the details window
			Intent intent = new Intent(this, CCBEventDetailsActivity.class);
			intent.putExtra("com.renbera.modules.id", this.getModId());
			intent.putExtra(CCBEventDetailsActivity.EVENT_EXTRA, this.events.get(position));
			this.startActivity(intent);
			getSupportLoaderManager().destroyLoader(0); // clean up objects
		}
		else if(false == this.events.get(position).isRegistered)
		{
			// launch the check_in activity
			Intent checkin_intent = new Intent(this, CCBCheckInActivity.class);
			checkin_intent.putExtra("com.renbera.modules.id", this.getModId());
			checkin_intent.putExtra(CCBEventsActivity.BUNDLE_USER_ITEM, this.user);
			checkin_intent.putExtra(CCBEventDetailsActivity.EVENT_EXTRA, this.events.get(position));
			authenticate(this.getIntent(), checkin_intent);
	        
			// The result is not checked. onActivityResult rebuilds the list and re-requests
			// registrations for any request code or result.
			startActivityForResult(checkin_intent, REQUEST_CODE);
		}
		else
		{
			// An event that is already registered gets a dialog keyed by its position instead of a
			// new check-in.
			dialogHandler.sendMessage(CCBDialogHandler.getEventsMessage(position, CCBDialogHandler.MSG_ALREADY_REGISTERED));
		}
	}
	
	public void undoCheckin(int selectedItemIndex)
	{
		// -1 is the fragment's unset index, so returning here sends no cancel request.
		if(-1 == selectedItemIndex)
		{
			return;
		}
		
		Bundle extras = getAuthenticatedBundle(getIntent());
		extras.putInt("RequestType", CCBLoader.RequestType.AIREAL_EVENT_CANCELREGISTRATION.ordinal()); // all checkin data
        // showRegistrations copied aireal_id onto the event. The Event itself travels in the
        // bundle so onLoadFinished can clear its flag after a 200 reply.
        extras.putString("AirealEventIdAireal", this.events.get(selectedItemIndex).aireal_id);
        extras.putSerializable(CCBEventsActivity.BUNDLE_EVENT_ITEM, this.events.get(selectedItemIndex));
        
        getSupportLoaderManager().restartLoader(0, extras, this);
	}
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		// Runs for every result. If the list never loaded, events is null and setupUi returns at
		// once.
		setupUi(events);
	}
}
