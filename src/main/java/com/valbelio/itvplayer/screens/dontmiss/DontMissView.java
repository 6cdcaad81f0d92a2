package com.valbelio.itvplayer.screens.dontmiss;

/**
 * The view interface of the Don't Miss screen.
 */
public interface DontMissView {

    /**
     * Called after both success and failure of the feed request.
     */
    void onFeedDataRetrieved();
    void onItemClicked(int adapterPosition, DontMissDataItem data);
}
