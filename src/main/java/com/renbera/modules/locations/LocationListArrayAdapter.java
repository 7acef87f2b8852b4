/*
 * Fills each row of the location ListView with a Location's title from the location_list_item
 * layout, reusing recycled rows through a ViewHolder kept in the row's tag.
 */
package com.renbera.modules.locations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renbera.general.R;

import java.util.ArrayList;

class LocationListArrayAdapter extends ArrayAdapter<Location> {

    private Context context;

    LocationListArrayAdapter(Context context, int id, ArrayList<Location> locations){
        super(context,id,locations);
        this.context = context;
    }

    private static class ViewHolder{
        private TextView locationName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        ViewHolder viewHolder;

        // A recycled row without a tag is inflated fresh, because the cast in the else branch
        // needs a ViewHolder.
        if(convertView == null || convertView.getTag() == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.location_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.locationName = (TextView) convertView.findViewById(R.id.location_list_item_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //set the location name
        Location l = getItem(position);
        // A null item leaves whatever title the reused row already showed.
        if(l != null){
            viewHolder.locationName.setText(l.getTitle());
        }

        return convertView;
    }
}
