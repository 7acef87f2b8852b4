/*
 * Shows the details of one event passed in the starting intent. onCreate picks a layout from the
 * source extra and reads the serialized Event. It then fills the label and value views, and
 * renders the HTML description in a WebView. The static getDateStr and getTimeStr helpers format
 * the date and time text. The event stored in onCreate is read again in onClick, which starts an
 * email to the event leader.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.EventName;

import hirondelle.date4j.DateTime;

import java.util.Locale;

public class CCBEventDetailsActivity extends ModuleActivity implements View.OnClickListener
{
	/***** STATIC MEMBER VARIABLES *****/
	public static final String TAG = CCBEventDetailsActivity.class.getName();
	
	public static final String EVENT_EXTRA = "Events";
	public static final String SOURCE_EXTRA = "EventDetailsSource";
	/**
	 * Callers pass this value under SOURCE_EXTRA to get the calendar layout; any other value
	 * selects the default layout.
	 */
	public static final Integer CALENDAR_AS_SOURCE = 1826;
	
	/***** LOCAL MEMBER VARABLES *****/
	private Event event = null;
	
	/***** OVERRIDE BEHAVIOR *****/
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // set the content view
		Intent intent = getIntent();
		
		// A missing extra gives -1, which never equals CALENDAR_AS_SOURCE, so the default layout
		// is used.
		Integer sourceExtra = intent.getIntExtra(SOURCE_EXTRA, -1);
		if(true == CALENDAR_AS_SOURCE.equals(sourceExtra))
    	{
			setContentView(R.layout.ccb_cal_eventdetails_activity);
    	}
		else
		{
			setContentView(R.layout.ccb_eventdetails_activity);
		}
        
        // store information from the intent
        String modId = getIntent().getStringExtra("com.renbera.modules.id");
        // The module id is stored before the null-event check, so it is set even when no event
        // data is shown.
        setModId(modId);
        
		// get the event for this page
        Event event = (Event) intent.getSerializableExtra(EVENT_EXTRA);
        // Kept in the field because onClick reads leader_email and event_name after onCreate
        // returns.
        this.event = event;
		
       // Without an event, no views are filled and the leader view gets no click listener.
       if(null == event)
       {
    	   return;
       }
       
       // populate the title information
       String date = CCBEventDetailsActivity.getDateStr(event);
       String time = CCBEventDetailsActivity.getTimeStr(event);
       
       // An empty EventName is put in place so the title line and the email subject in onClick can
       // read event_name.value.
       if(null == event.event_name)
       {
       	event.event_name = new EventName();
       }
       
       ((TextView)findViewById(com.caldroid.R.id.title)).setText((null == event.event_name.value) ? "" : event.event_name.value);
       ((TextView) findViewById(R.id.datelbl)).setText("date");
       ((TextView) findViewById(R.id.date)).setText(date);
       ((TextView) findViewById(R.id.timelbl)).setText("time");
       ((TextView) findViewById(com.caldroid.R.id.time)).setText(time);
       ((TextView) findViewById(R.id.locationlbl)).setText("location");
       ((TextView) findViewById(R.id.location)).setText((null == event.location) ? "" : event.location);
       
       // populate the paragraph data
       ((TextView) findViewById(R.id.typelbl)).setText("type");
       ((TextView) findViewById(R.id.type)).setText((null == event.event_type) ? "" : event.event_type);
       ((TextView) findViewById(R.id.grouplbl)).setText("group");
       ((TextView) findViewById(R.id.group)).setText((null == event.group_name) ? "" : event.group_name);
       ((TextView) findViewById(R.id.leaderlbl)).setText("leader");
       ((TextView) findViewById(R.id.leader)).setText((null == event.leader_name) ? "" : event.leader_name);
       if(null != event.event_description)
       {
	       WebView desc = (WebView) findViewById(R.id.description);
	       // The HTML is Base64-encoded and loaded with the "base64" encoding, so characters such
	       // as '#' or '%' in it are not read as URL syntax by loadData.
	       String text = android.util.Base64.encodeToString(event.event_description.getBytes(), android.util.Base64.NO_PADDING);
	       ((WebView) findViewById(R.id.description)).loadData(text, "text/html; charset=UTF-8", "base64");
       }
       
       // The background is made fully transparent whether or not a description was loaded.
       findViewById(R.id.description).setBackgroundColor(0x00000000);
       // With no email address, the leader text loses any compound drawables and gets no listener,
       // so tapping it does nothing.
       if(null == event.leader_email)
       {
    	   ((TextView) findViewById(R.id.leader)).setCompoundDrawables(null, null, null, null);
       }
       else
       {
    	   findViewById(R.id.leader).setOnClickListener(this);
       }
    }
	
	/**
	 * Returns "" when the event has no date; otherwise it parses the date with date4j and formats
	 * it as a short month, an unpadded day and a four-digit year in the US locale.
	 */
	public static String getDateStr(Event event)
	{
		String date = "";
		
		if(null == event.date)
		{
			return "";
		}
		
		DateTime eventDate = new DateTime(event.date);
		date = eventDate.format("MMM D, YYYY", Locale.US);
		
		return date;
	}
	
	/**
	 * Builds a time range from whichever ends exist: start 14:30 and end 16:00 give "2:30 pm -
	 * 4:00 pm", only a start gives "2:30 pm", and neither gives "".
	 */
	public static String getTimeStr(Event event)
	{
		String time = "";
		
		if(null != event.start_time)
		{
			DateTime start_time = new DateTime(event.start_time);
			time = start_time.format("h12:mm", Locale.US) + start_time.format(" a", Locale.US).toLowerCase();
		}
			
		if(null != event.end_time)
		{
			DateTime end_time = new DateTime(event.end_time);
			if(null != event.start_time)
			{
				time += " - ";
			}
			time += end_time.format("h12:mm", Locale.US) + end_time.format(" a", Locale.US).toLowerCase();
		}
		
		return time;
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
	
    @Override
    public void onClick(View v) 
    {
    	// we only listen for leader clicks
    	if(v.getId() == R.id.leader)
    	{
    		// The subject is "Re: " plus the event name, sent to the single leader address.
    		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    		emailIntent.setType("text/plain");
    		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {event.leader_email});
    		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Re: " + event.event_name.value);
    		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
    		startActivity(emailIntent);
    		getSupportLoaderManager().destroyLoader(0); // clean up objects
    	}
    	
    }
}
