package com.valbelio.itvplayer.content.feed;

/**
 * FeedResponseDataItem
 * this interface will define a generic Data Item for a specific feed.
 * extend your feed data item here, most likely alongside a ViewItemDataProvider.
 */
public interface FeedResponseDataItem {
}
