package com.renbera.modules.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.util.ArrayList;

/**
 * Holds the audio or podcast items shown in the list of the AudioActivity.
 * <p/>
 * Views looked up in {@link #getView} are cached in a ViewHolder kept as the row's tag,
 * so a recycled row does not need {@link LayoutInflater#inflate} and {@link View#findViewById} again.
 */
class AudioArrayAdapter extends BaseAdapter
{
	/**
	 * Class for caching views in the interface.
	 */
	private static class AudioViewHolder
	{
		TextView audioTitle;
		TextView audioDate;
		ImageView audioArtwork;
		View nowPlaying;
	}
	private static class PodcastViewHolder
	{
		TextView title;
		TextView day;
		TextView month;
		View nowPlaying;
	}

	private Context         context; //parent activity context
	private ArrayList<AudioItem> items; //the raw list of item models
	private Boolean isPodcast;

	/**
	 * Simple constructor for initializing class member variables with passed objects.
	 *
	 * @param context Parent activity context from which the ListView is populated.
	 */
	public AudioArrayAdapter(Context context, ArrayList<AudioItem> items, Boolean isPodcast)
	{
		this.context = context;
		this.items = items;
		this.isPodcast = isPodcast;
	}

	/**
	 * Returns size of model held in ListView.
	 *
	 * @return Item Count
	 */
	@Override
	public int getCount()
	{
		return items.size();
	}

	/**
	 * Returns the model associated with the calling index in the ListView model.
	 *
	 * @param position Index of the ListView model.
	 *
	 * @return Calling item's associated model.
	 */
	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	/**
	 * Returns the ID associated with a specific model.
	 *
	 * @param position Index of the ListView model.
	 *
	 * @return ID associated with the calling model item.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Describes the view population for each item in the ListView
	 *
	 * @param position    Index of an item in the ListView.
	 * @param convertView Recycled row view, or null.
	 * @param parent      Parent view group for this item
	 *
	 * @return The view for the item at this position.
	 */
	@Override public View getView(int position, View convertView, ViewGroup parent)
	{
        AudioItem item = items.get(position);

        InternalMediaPlayer player = Aware3Application.getMediaPlayer();

        Boolean isNowPlaying = false;
        if ((player.getItemId() != null) && player.getItemId().equals(item.getFileUrl())) {
            isNowPlaying = true;
        }

		if (isPodcast) {
			PodcastViewHolder holder;

            if (convertView != null && convertView.getTag() != null) {
                holder = (PodcastViewHolder)convertView.getTag();
            } else {
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.podcast_list_item, parent, false);

                holder = new PodcastViewHolder();

                holder.title = (TextView)convertView.findViewById(R.id.podcast_list_item_title);
                holder.day = (TextView)convertView.findViewById(R.id.podcast_list_item_date_day);
                holder.month = (TextView)convertView.findViewById(R.id.podcast_list_item_date_month);
                holder.nowPlaying = convertView.findViewById(R.id.podcast_list_now_playing);

                convertView.setTag(holder);
            }

            holder.title.setText(item.getTitle());
            holder.day.setText(item.getDate().toString("d"));
            holder.month.setText(item.getDate().toString("MMM").toUpperCase());

            if (isNowPlaying) {
                holder.nowPlaying.setAlpha(1f);
            } else {
                holder.nowPlaying.setAlpha(0f);
            }
		} else {
            AudioViewHolder holder;
            
            if (convertView != null && convertView.getTag() != null) {
                holder = (AudioViewHolder) convertView.getTag();
            } else {
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.audio_list_item, parent, false);

                holder = new AudioViewHolder();
                holder.nowPlaying = convertView.findViewById(R.id.audio_now_playing);
                holder.audioArtwork = (ImageView)convertView.findViewById(R.id.audio_artwork);
                holder.audioTitle = (TextView)convertView.findViewById(R.id.audio_list_item_title);
                holder.audioDate = (TextView)convertView.findViewById(R.id.audio_list_item_date);
            }

            if (item != null) {
                GlideApp.with(context)
                        .load(item.getSquareImageUrl())
                        .into(holder.audioArtwork);

                if (isNowPlaying) {
                    holder.nowPlaying.setAlpha(1f);
                } else {
                    holder.nowPlaying.setAlpha(0f);
                }

                holder.audioTitle.setText(item.getTitle());
                holder.audioDate.setText(item.getDate().toString("M/d/yyyy"));
            }
		}

		return convertView;
	}
}
