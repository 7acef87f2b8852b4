/*
 * Binds RSSItem objects to list rows, using one of two row layouts chosen by the visual-feed flag.
 * The plain layout shows title, date and summary text; the visual layout shows title, date and an
 * image loaded by GlideApp from the item's image URL. Inflated views are reused through a
 * ViewHolder stored in each row's tag.
 */
package com.renbera.modules.rss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.util.ArrayList;

public class RSSArrayAdapter extends ArrayAdapter<RSSItem> {

    public static final String CONFIG_SHARING_STRING = "com.renbera.modules.calendarfeed.item.sharingstring";

    private Context context;
    private RSSItem rssItem;
    /**
     * Fixed for the adapter's lifetime, so every recycled row has the same layout and the holder's
     * fields always match that layout.
     */
    private Boolean isVisual;

    public RSSArrayAdapter(Context context, int layout, ArrayList<RSSItem> items, Boolean isVisualFeed){
        super(context, layout, items);
        this.context = context;
        this.isVisual = isVisualFeed;
    }

    /**
     * Only the fields of the chosen layout are set: summaryText stays null for visual rows and
     * itemImage stays null for plain rows.
     */
    static class ViewHolder{
        public TextView titleText;
        public TextView dateText;

        // Our View of rss_list_item
        public TextView summaryText;

        // Our View of rss_visual_item
        public ImageView itemImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is supplied; otherwise the holder saved
        // in its tag is reused, avoiding repeated findViewById calls.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ViewHolder holder = new ViewHolder();

            if(isVisual) {
                convertView = inflater.inflate(R.layout.rss_visual_item, null);

                holder.titleText = (TextView) convertView.findViewById(R.id.rss_visual_item_title);
                holder.dateText = (TextView) convertView.findViewById(R.id.rss_visual_item_date);

                holder.itemImage = (ImageView) convertView.findViewById(R.id.rss_visual_item_image);
            }else{
                convertView = inflater.inflate(R.layout.rss_list_item, null);

                holder.titleText = (TextView) convertView.findViewById(R.id.rss_list_item_title);
                holder.dateText = (TextView) convertView.findViewById(R.id.rss_list_item_date);

                holder.summaryText = (TextView) convertView.findViewById(R.id.rss_list_item_summary);
            }

            convertView.setTag(holder);
        }

        // Shared field that is overwritten on every call, holding only the item of the row being
        // bound.
        rssItem = getItem(position);

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        if(isVisual){
            viewHolder.titleText.setText(rssItem.getTitle());
            viewHolder.dateText.setText(rssItem.getPublishedString());

            // Loads from the image URL parsed out of the item's content; an item with no img tag
            // has an empty URL.
            GlideApp.with(context).load(rssItem.getImageUrl()).into(viewHolder.itemImage);
        }else{
            viewHolder.titleText.setText(rssItem.getTitle());
            viewHolder.dateText.setText(rssItem.getPublishedString());
            viewHolder.summaryText.setText(rssItem.getSummaryString());
        }

        return convertView;
    }
}
