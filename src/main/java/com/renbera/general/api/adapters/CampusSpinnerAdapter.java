/*
 * Feeds a list of Campus objects to an Android spinner and shows each campus name as one text row.
 * Rows come from the platform's one-line dropdown layout. A recycled view passed back by the
 * spinner is reused instead of inflating a new one. Every row is styled black on white whether it
 * is new or reused.
 */
package com.renbera.general.api.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.renbera.general.api.model.Campus;

import java.util.List;

public class CampusSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final List<Campus> data;
    LayoutInflater inflator;

    public CampusSpinnerAdapter(Context context, List<Campus> data)
    {
        this.inflator = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays tied to an item only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView campusName;

        if (convertView != null) {
            // The recycled view can be cast straight to TextView because the inflated layout's
            // root is one.
            campusName = (TextView) convertView;
        }
        else {
            campusName = (TextView) inflator
                    .inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        campusName.setTextColor(Color.BLACK);
        campusName.setText(this.data.get(position).getCampusName());
        campusName.setBackgroundColor(Color.WHITE);
        return campusName;
    }
}
