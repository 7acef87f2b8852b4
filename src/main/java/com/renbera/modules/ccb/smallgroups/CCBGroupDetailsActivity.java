/*
 * Shows the details of one small group that arrives in the launching intent as a serialized
 * SmallGroup. onCreate fills the labelled text views, renders the description as HTML and makes
 * the leader field clickable only when an e-mail address exists. onClick then reads the same
 * smallGroup field to build an e-mail send intent. The static helpers format a group's date and
 * its start and end times for display.
 */
package com.renbera.modules.ccb.smallgroups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;

import hirondelle.date4j.DateTime;

import java.util.Locale;

public class CCBGroupDetailsActivity extends ModuleActivity implements View.OnClickListener
{
    public static final String TAG = CCBGroupDetailsActivity.class.getName();
	public static final String BUNDLE_GROUP_ID = "BundleId";
	public static final String SMALL_GROUP_EXTRA = "SmallGroup";

    private SmallGroup smallGroup = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ccb_groupdetails_activity);
        // The module id comes from the extra "com.renbera.modules.id", the same key
        // CCBGroupFinderActivity sets when it opens this screen.
        setModId(getIntent().getStringExtra("com.renbera.modules.id"));
        
        smallGroup = (SmallGroup) getIntent().getSerializableExtra(CCBGroupDetailsActivity.SMALL_GROUP_EXTRA);

        // With no group extra the layout keeps its default content and no click listener is set,
        // so onClick never runs with a null smallGroup.
        if (smallGroup == null)
        	return;

        ((TextView)findViewById(com.caldroid.R.id.title)).setText(smallGroup.name == null ? "" : smallGroup.name);

        ((TextView)findViewById(R.id.typelbl)).setText("type");
        ((TextView)findViewById(R.id.type)).setText(smallGroup.group_type_name == null ? "" : smallGroup.group_type_name);
        
        ((TextView)findViewById(R.id.locationlbl)).setText("location");
        ((TextView)findViewById(R.id.location)).setText(smallGroup.area_name == null ? "" : smallGroup.area_name);
        
        ((TextView)findViewById(R.id.daylbl)).setText("day");
        ((TextView)findViewById(R.id.day)).setText(smallGroup.meet_day_name == null ? "" : smallGroup.meet_day_name);
        
        ((TextView)findViewById(R.id.timelbl)).setText("time");
        ((TextView)findViewById(com.caldroid.R.id.time)).setText(smallGroup.meet_time_name == null ? "" : smallGroup.meet_time_name);

        ((TextView)findViewById(R.id.leaderlbl)).setText("leader");
        ((TextView)findViewById(R.id.leader)).setText(smallGroup.owner_name == null ? "" : smallGroup.owner_name);
        
        if (smallGroup.description != null)
        {
	        WebView web = (WebView)findViewById(R.id.description);
	        // The description is loaded as HTML in UTF-8 with no base URL, so relative links in it
	        // have nothing to resolve against.
	        web.loadDataWithBaseURL(null, smallGroup.description, "text/html", "UTF-8", null);
        }
        
        // The transparent background is set whether or not a description was loaded.
        findViewById(R.id.description).setBackgroundColor(0x00000000);

        // Without a leader e-mail the leader field is not clickable
        if (smallGroup.owner_email_primary == null)
        	((TextView)findViewById(R.id.leader)).setCompoundDrawables(null, null, null, null);
        else
        	findViewById(R.id.leader).setOnClickListener(this);
    }
    
    /**
     * Maps 1 to 7 onto Sunday to Saturday, for example 4 gives "Wednesday". Any other number falls
     * through the switch and returns "Error". A null argument throws NullPointerException when it
     * is unboxed for the switch.
     */
    public String getWeekDay(Integer meetDayId) 
    {
    	String name = "Error";
    	
    	switch (meetDayId) 
    	{
    		case 1:
    			name = "Sunday";
    			break;
    		case 2:
    			name = "Monday";
    			break;
    		case 3:
    			name = "Tuesday";
    			break;
    		case 4:
    			name = "Wednesday";
    			break;
    		case 5:
    			name = "Thursday";
    			break;
    		case 6:
    			name = "Friday";
    			break;
    		case 7:
    			name = "Saturday";
    			break;
    	}
    	
    	return name;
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

    public void onClick(View v) 
    {
        // Only the leader view registers this listener, and only when the group has a leader
        // e-mail.
        if (v.getId() == R.id.leader)
        {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // EXTRA_EMAIL takes an array of recipients, here just the single leader address.
            i.putExtra(Intent.EXTRA_EMAIL  , new String[]{smallGroup.owner_email_primary});
            i.putExtra(Intent.EXTRA_SUBJECT, "Re: " + smallGroup.name);
            i.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(i);
            getSupportLoaderManager().destroyLoader(0);
        }
    }
    
    public static String getDateStr(SmallGroup smallGroup) 
    {
    	// With no date the result is an empty string.
    	if (smallGroup.date == null) 
    		return "";
    	
		DateTime dateTime = new DateTime(smallGroup.date);
		// Formats with the month's short name, the day without padding and a four-digit year,
		// using US month names.
		return dateTime.format("MMM D, YYYY", Locale.US);
    }
    
    public static String getTimeStr(SmallGroup smallGroup)
    {
    	String timeStr = "";
    	if (smallGroup.start_time != null) 
    	{
			DateTime startDateTime = new DateTime(smallGroup.start_time);
			// The 12-hour value has no leading zero and the AM/PM marker is lowercased, so 19:30
			// becomes "7:30 pm".
			timeStr = startDateTime.format("h12:mm", Locale.US) + startDateTime.format(" a", Locale.US).toLowerCase();
    	}
    	if (smallGroup.end_time != null) 
    	{
			DateTime endDateTime = new DateTime(smallGroup.end_time);
			if (smallGroup.start_time != null) 
			{
				// The separator is added only when both times exist: 19:00 to 20:30 gives "7:00 pm
				// - 8:30 pm", and an end time alone gives just "8:30 pm".
				timeStr += " - ";
			}
			timeStr += endDateTime.format("h12:mm", Locale.US) + endDateTime.format(" a", Locale.US).toLowerCase();
    	}
    	
    	return timeStr;
    }
}
