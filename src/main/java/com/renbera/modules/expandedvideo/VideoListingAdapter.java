/*
 * Turns one VideoSeries' video list into list rows showing a thumbnail, title and subtitle.
 * Recycled rows are reused through a view holder kept in each row's tag. Image URLs are the base
 * URL from Constants plus "api/image/" plus an image name, loaded with Glide.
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

public class VideoListingAdapter extends BaseAdapter {

    private final Context context;
    private VideoSeries seriesInfo;

    public VideoListingAdapter(Context context, VideoSeries seriesInfo) {
        this.context = context;
        this.seriesInfo = seriesInfo;
    }

    @Override
    public int getCount() {
        // The count follows the series' video list, so that list must be non-null before the
        // adapter is attached.
        return seriesInfo.getVideoList().size();
    }

    @Override
    public Object getItem(int position) {
        return seriesInfo.getVideoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id; the ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;

        VideoItem currentVideo = seriesInfo.getVideoList().get(position);

        SeriesViewHolder holder;

        String thumbnailUrl;

        // Falls back to the series thumbnail when the video's is null or empty. For example, an
        // empty video thumbnail and series thumbnail "s.png" give the base URL plus
        // "api/image/s.png". If the series thumbnail is null too, string concatenation makes the
        // URL end in the text "null".
        if(currentVideo.getVideoThumbnail() != null && !currentVideo.getVideoThumbnail().equalsIgnoreCase("")) {
            thumbnailUrl = Constants.getBaseUrl(context) + "api/image/" + currentVideo.getVideoThumbnail();
        } else {
            thumbnailUrl = Constants.getBaseUrl(context) + "api/image/" + seriesInfo.getSeriesThumbnail();
        }

        if (convertView == null) {
            // Get a new instance of the row layout view
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.expanded_video_list_item, parent, false);

            // Hold the view objects in an object,
            // so they don't need to be re-fetched
            holder = new SeriesViewHolder();

            holder.videoThumbnail = rowView.findViewById(R.id.video_item_thumbnail);
            holder.videoTitle = rowView.findViewById(R.id.video_item_title);
            holder.videoSubtitle = rowView.findViewById(R.id.video_item_subtitle);

            // Cache the view objects in the tag,
            // so they can be re-accessed later
            rowView.setTag(holder);
        } else {
            // A recycled row was inflated by this adapter, so its tag is a SeriesViewHolder.
            rowView = convertView;
            holder = (SeriesViewHolder) rowView.getTag();
        }

        // Every bind starts a Glide load for the current position. Glide cancels any earlier
        // request for the same ImageView, so a recycled row does not show a stale image.
        GlideApp.with(context).load(thumbnailUrl).into(holder.videoThumbnail);
        holder.videoTitle.setText(currentVideo.getVideoTitle());
        holder.videoSubtitle.setText(currentVideo.getVideoSubtitle());

        return rowView;
    }

    static class SeriesViewHolder {
        ImageView videoThumbnail;
        TextView videoTitle;
        TextView videoSubtitle;
    }

}
