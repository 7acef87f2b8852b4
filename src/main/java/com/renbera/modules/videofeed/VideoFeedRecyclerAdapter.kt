/*
 * Drives a RecyclerView in which each video item or container comes after its own header row.
 * setVideosList expands the input into allItems. The item count, view type and bound item are all
 * read from allItems rather than from the ListAdapter's list. Layout ids serve as view types,
 * onCreateViewHolder inflates the matching binding, and DataBindingViewHolder fills it in.
 */
package com.renbera.modules.videofeed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.renbera.configuration.ConfigurationManager
import com.renbera.general.R
import com.renbera.general.databinding.VideoFeedListItemBinding
import com.renbera.general.databinding.VideoFeedTableHeaderBinding
import com.renbera.helpers.ListItem

class VideoFeedRecyclerAdapter(internal val callback: VideoFeedRecyclerAdapter.VideoFeedAdapterListener,
                               val context: Context, internal val hideDates:Boolean) : ListAdapter<ListItem, DataBindingViewHolder>(object :
    DiffUtil.ItemCallback<ListItem>() {
    /**
     * Items count as the same whenever their layout ids match, so any two headers, or any two
     * video rows, compare equal.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem.itemType == newItem.itemType

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem == newItem
}) {

    private var allItems: MutableList<ListItem> = mutableListOf<ListItem>()

    interface VideoFeedAdapterListener{

        fun onVideoClicked(item:ListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.video_feed_list_item -> {
                VideoFeedListItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            }

            R.layout.video_feed_table_header -> {
                val headerBinding = VideoFeedTableHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)

                // Drops the first character of dark_accent_color and prefixes alpha E6. For
                // example, "#123456" becomes "#E6123456", a mostly opaque version of that color.
                headerBinding.root.setBackgroundColor(
                    Color.parseColor("#E6" +
                            ConfigurationManager.getInstance().homeInfo.dark_accent_color.substring(1)))

                headerBinding
            }
            else -> throw IllegalArgumentException("no supported item id")
        }
        return DataBindingViewHolder(binding, callback,context, hideDates)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.bind(allItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        return allItems[position].itemType
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    fun setVideosList(videos: List<ListItem>) {

        // Clearing first means each call replaces the rows instead of appending to them.
        allItems.clear()

        for (item in videos) {
            // Each VideoFeedItem or VideoFeedContainer becomes two rows, its header and then
            // itself. For the input [item, container], allItems holds four entries. Input of any
            // other type is skipped.
            if (item is VideoFeedItem) {
                val headerListItem = HeaderListItem(item, VideoFeedActivity.VideoItemType.VIDEO_FEED_ITEM_HEADER)
                allItems.add(headerListItem)
                allItems.add(item)
            }

            if (item is VideoFeedContainer) {
                val headerListItem = HeaderListItem(item, VideoFeedActivity.VideoItemType.VIDEO_FEED_CONTAINER_HEADER)
                allItems.add(headerListItem)
                allItems.add(item)
            }
        }

        // The list is changed in place and refreshed with notifyDataSetChanged, not through the
        // DiffUtil callback.
        notifyDataSetChanged()
    }


}
