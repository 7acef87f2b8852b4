/*
 * Feeds a list of CCB events to a list view. setData swaps in the list, the count and item methods
 * treat a null list as empty, and getView fills a new or recycled row with the date and time
 * strings CCBEventDetailsActivity builds, the event's name and a checked-in marker.
 */
package com.renbera.modules.ccb.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.events.Event;

import java.util.List;

/**
 * CCB events, one row each: date and time, name, and a mark when the user is checked in to it.
 */
public class CCBEventsAdapter extends BaseAdapter
{
	private List<Event> events = null;
	private LayoutInflater inflater;

	public CCBEventsAdapter(Context context)
	{
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(List<Event> data)
	{
		// Only the reference is kept; setData doesn't call notifyDataSetChanged, so the caller
		// must call it for the list to redraw.
		events = data;
	}

	public int getCount()
	{
		if (events == null)
			return 0;
		return events.size();
	}

	public Object getItem(int position)
	{
		if (events == null)
			return null;
		return events.get(position);
	}

	public long getItemId(int position)
	{
		// The position serves as the id, so ids aren't stable across setData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Recycled rows are reused as they are; each field below is set on every call so no old
		// value stays.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.ccb_events_item, parent, false);

		Event event = events.get(position);

		String date = CCBEventDetailsActivity.getDateStr(event);
		// An empty time string leaves only the date; otherwise the date and the time show on two
		// lines.
		String time = CCBEventDetailsActivity.getTimeStr(event);
		((TextView)convertView.findViewById(R.id.calendar_date)).setText(time.length() == 0 ? date : date + "\n" + time);
		((TextView)convertView.findViewById(R.id.headline)).setText(event.event_name == null || event.event_name.value == null ? "" : event.event_name.value);
		// The visibility is set both ways because a recycled row keeps the last one; GONE also
		// frees the marker's space.
		convertView.findViewById(R.id.checkin_indicator).setVisibility(event.isRegistered ? View.VISIBLE : View.GONE);

		return convertView;
	}
}
