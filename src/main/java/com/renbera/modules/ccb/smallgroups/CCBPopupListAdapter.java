/*
 * Fills a list view with small-group lookup entries and sends a tap on one back to the picker
 * dialog fragment. Until setData supplies a list the adapter reports zero rows, and until
 * setDialogFragment is called, taps do nothing.
 */
package com.renbera.modules.ccb.smallgroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;

import java.util.List;

/**
 * The entries of a lookup list (areas, days, times or types) in the query picker dialog; tapping one hands it to
 * the dialog, which makes it the filter.
 */
public class CCBPopupListAdapter extends BaseAdapter
{
	/**
	 * Stays null until setData is called; getCount and getItem treat null as an empty list.
	 */
	private List<SmallGroup> items = null;
	private LayoutInflater inflater;
	private CCBQueryItemPopupFragment dialogFragment = null;

	public CCBPopupListAdapter(Context context)
	{
		// The inflater is fetched once from the context and reused for every row.
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(List<SmallGroup> data)
	{
		// Keeps the caller's list itself rather than a copy, and does not notify the view, so rows
		// already shown stay as they are until the list is redrawn.
		items = data;
	}

	public void setDialogFragment(CCBQueryItemPopupFragment fragment)
	{
		dialogFragment = fragment;
	}

	public int getCount()
	{
		if (items == null)
			return 0;
		return items.size();
	}

	public Object getItem(int position)
	{
		if (items == null)
			return null;
		return items.get(position);
	}

	public long getItemId(int position)
	{
		// The row id is just the row's position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = inflater.inflate(R.layout.ccb_querypicker_item, parent, false);

		final SmallGroup item = items.get(position);
		((TextView)convertView.findViewById(R.id.query_item_name)).setText(item.name == null ? "" : item.name);
		// A new listener is set on every bind, so a recycled row reports the entry it now shows
		// rather than the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (dialogFragment != null)
					dialogFragment.updateQueryItem(item);
			}
		});
		return convertView;
	}
}
