/*
 * Binds one ListItem to either a video row or a header layout, choosing by the runtime types of
 * both the item and the binding. Every bound row sends clicks to the adapter's listener with its
 * own item. Video items and containers load thumbnailLarge into the thumbnail view with Glide.
 * Header items unwrap their data and fill in the title, date and video count.
 */
package com.renbera.modules.videofeed

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.databinding.VideoFeedListItemBinding
import com.renbera.general.databinding.VideoFeedTableHeaderBinding
import com.renbera.helpers.GlideApp
import com.renbera.helpers.ListItem

class DataBindingViewHolder(internal val binding: ViewDataBinding,
                            private val callback: VideoFeedRecyclerAdapter.VideoFeedAdapterListener, internal val context: Context,
                            private val hideDates: Boolean) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: ListItem) {

        binding.root.setOnClickListener{view ->
            callback.onVideoClicked(item)
        }

        if(item is VideoFeedItem && binding is VideoFeedListItemBinding){

            GlideApp.with(context)
                .load( item.thumbnailLarge)
                .into(binding.thumbnailImageView)
        }
        else if(item is VideoFeedContainer && binding is VideoFeedListItemBinding){

            GlideApp.with(context)
                .load( item.thumbnailLarge)
                .into(binding.thumbnailImageView)

        }
        else if (item is HeaderListItem){
            // Both checks must pass. A header item given any other binding gets only the click
            // listener.
            if (binding is VideoFeedTableHeaderBinding && binding.root.id == R.id.video_feed_header_layout){

                if(item.getData() is VideoFeedContainer){
                    val videoFeedContainer = item.getData() as VideoFeedContainer
                    binding.videoFeedItemTitle.text = videoFeedContainer.title

                    // The date text is set only when createdDate is non-null. Otherwise a recycled
                    // view keeps the text from its previous item.
                    videoFeedContainer.createdDate?.run {
                        binding.videoFeedItemDate.text = videoFeedContainer.createdDate.toString("MMMM d, yyyy")
                    }

                    // Fills the video_count format with the container's item count, so three
                    // videoFeedItems produce 3.
                    binding.videoFeedVideoCount.text =
                        String.format(context.getString(R.string.video_count), videoFeedContainer.videoFeedItems.size)

                    // Only container headers follow hideDates.
                    binding.videoFeedItemDate.visibility = if (hideDates) View.GONE else View.VISIBLE
                }
                else if(item.getData() is VideoFeedItem) {

                    val videoFeedItem = item.getData() as VideoFeedItem
                    binding.videoFeedItemTitle.text = videoFeedItem.title

                    videoFeedItem.createdDate?.run {
                        binding.videoFeedItemDate.text = videoFeedItem.createdDate.toString("MMMM d, yyyy")
                    }

                    // Single-video headers clear the count and always hide the date, whatever
                    // hideDates says.
                    binding.videoFeedVideoCount.text = ""
                    binding.videoFeedItemDate.visibility = View.GONE
                }
            }
        }
    }
}
