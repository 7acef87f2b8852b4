/*
 * Declares the callback that receives parsed list items with their feed config.
 */
package com.renbera.modules.videofeed;

import com.renbera.helpers.ListItem;

import java.util.List;

interface VideoRetrieverCallback {
    void feedReceived(List<ListItem> items, VideoFeedConfig config);

}
