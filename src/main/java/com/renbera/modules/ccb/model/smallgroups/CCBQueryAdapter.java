/*
 * Shows the group finder's criteria strings in a list view, one new or recycled
 * ccb_groupfinder_home_item row each. setData replaces the list without notifying the view, and
 * getCount and getItem treat a null list as empty.
 */
package com.renbera.modules.ccb.model.smallgroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbera.general.R;

import java.util.List;

/**
 * The group finder's search criteria ("by Area", "by Day", ... or the value chosen for each), one row each.
 */
public class CCBQueryAdapter extends BaseAdapter
{
	private List<String> criteria = null;
	private LayoutInflater inflater;

	public CCBQueryAdapter(Context context)
	{
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(List<String> data)
	{
		criteria = data;
	}

	public int getCount()
	{
		if (criteria == null)
			return 0;
		return criteria.size();
	}

	public Object getItem(int position)
	{
		if (criteria == null)
			return null;
		return criteria.get(position);
	}

	public long getItemId(int position)
	{
		// The position serves as the id; rows have no ids of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Only new rows are inflated; a recycled row just gets its text replaced.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.ccb_groupfinder_home_item, parent, false);

		((TextView)convertView.findViewById(R.id.search_criteria_item)).setText(criteria.get(position));
		return convertView;
	}
}
