/*
 * Turns an ExpandedVideoInfo's series list into grid cells showing a thumbnail and title. Recycled
 * cells are reused through a view holder kept in each cell's tag. updateVideoInfo swaps the
 * backing object and calls notifyDataSetChanged, so the grid re-queries count and views against
 * the new list.
 */
package com.renbera.modules.expandedvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.Constants;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

public class VideoSeriesAdapter extends BaseAdapter {

    private final Context context;
    private ExpandedVideoInfo videoInfo;

    public VideoSeriesAdapter(Context context, ExpandedVideoInfo videoInfo) {
        this.context = context;
        this.videoInfo = videoInfo;
    }

    /**
     * Stores the reference as-is. ExpandedVideoActivity passes the same object it keeps for click
     * lookups, which keeps cell positions and series indexes in step.
     */
    public void updateVideoInfo(ExpandedVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return videoInfo.getSeriesList().size();
    }

    @Override
    public Object getItem(int position) {
        return videoInfo.getSeriesList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;

        VideoSeries currentSeries = videoInfo.getSeriesList().get(position);

        ExpandedVideoViewHolder holder;

        // Unlike the video list, there is no fallback image. A null series thumbnail makes the URL
        // end in the text "null".
        String seriesImageUrl = Constants.getBaseUrl(context) + "api/image/" + currentSeries.getSeriesThumbnail();

        if (convertView == null) {
            // Get a new instance of the row layout view
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.expanded_video_series_item, parent, false);

            // Hold the view objects in an object,
            // so they don't need to be re-fetched
            holder = new ExpandedVideoViewHolder();

            holder.seriesThumbnail = rowView.findViewById(R.id.video_series_thumbnail);
            holder.seriesTitle = rowView.findViewById(R.id.video_series_title);

            // Cache the view objects in the tag,
            // so they can be re-accessed later
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            // A recycled cell was inflated by this adapter, so its tag is an
            // ExpandedVideoViewHolder.
            holder = (ExpandedVideoViewHolder) rowView.getTag();
        }

        // Glide replaces any pending load on a reused ImageView, so a recycled cell shows only its
        // current series' image.
        GlideApp.with(context).load(seriesImageUrl).into(holder.seriesThumbnail);
        holder.seriesTitle.setText(currentSeries.getSeriesTitle());

        return rowView;
    }

    static class ExpandedVideoViewHolder {
        ImageView seriesThumbnail;
        TextView seriesTitle;
    }

}
