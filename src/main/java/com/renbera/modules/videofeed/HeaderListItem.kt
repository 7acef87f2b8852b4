/*
 * Wraps any object as a header row that reports the table header layout as its view type and
 * returns the object from getData.
 */
package com.renbera.modules.videofeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

class HeaderListItem(internal val item: Any, internal val type: VideoFeedActivity.VideoItemType) : ListItem {
    override val itemType: Int
        get() = R.layout.video_feed_table_header

    override fun getData(): Any {
        return item
    }
}
