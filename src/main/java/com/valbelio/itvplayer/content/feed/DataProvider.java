package com.valbelio.itvplayer.content.feed;

import java.util.ArrayList;

/**
 * Defines the interface for feed data provider.
 */
public interface DataProvider {

    /**
     * @return String, the title of the data object returned.
     */
    String getTitle();

    /**
     * Sets the feed data items.
     */
    void setDataItems(ArrayList<FeedResponseDataItem> aData);

    /**
     * Used for notifying the interested parties that a useful data is being downloaded
     * for a particular feed. As soon as the data is ready, the event is notified and
     * the feed data can be returned safely.
     */
    void notifyDataReady();

    /**
     * Used for notifying the interested parties that a failure occurred during data download.
     */
    void notifyDataFailure();
}
