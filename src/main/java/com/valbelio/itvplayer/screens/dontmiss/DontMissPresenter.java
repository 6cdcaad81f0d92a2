/*
 * Drives the Don't Miss screen. The constructor registers this presenter as the adapter's listener
 * and shows a spinner placeholder. getFeedData asks the model for the "crucial" feed with this
 * presenter as callback. On success the adapter gets a MercuryDontMissFeed built from the data; on
 * failure it gets a placeholder without a spinner. Both outcomes then notify the view. Retry puts
 * the spinner placeholder back before requesting again.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.support.v7.widget.RecyclerView;

import com.valbelio.itvplayer.content.feed.ViewItemDataProvider;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;

/**
 * The presenter of the Don't Miss screen.
 */
public class DontMissPresenter implements
        ViewItemDataProvider.OnViewDataReadyListener,
        DontMissAdapter.DontMissAdapterListener {

    private final DontMissView view;

    private final FeedModelLegacy feedModel;

    private final DontMissUtils utils;

    private final DontMissAdapter adapter;

    public DontMissPresenter(DontMissView view, FeedModelLegacy feedModel,
                             DontMissUtils utils, DontMissAdapter adapter) {
        this.view = view;
        this.feedModel = feedModel;
        this.utils = utils;
        this.adapter = adapter;

        // The spinner placeholder gives the adapter one item to draw before any data arrives.
        // Loading itself only starts when getFeedData is called.
        this.adapter.setListener(this);
        this.adapter.setData(new DontMissPlaceholder(true));
    }

    public void getFeedData() {
        feedModel.getViewItemData("crucial", this, false);
    }

    @Override
    public void onViewDataReady(ArrayList<ViewItemData> aData) {
        adapter.setData(new MercuryDontMissFeed(utils, aData));
        view.onFeedDataRetrieved();
    }

    @Override
    public void onViewDataFailed(ArrayList<ViewItemData> aData) {
        // The failure payload is ignored; only the spinner-less placeholder is shown, and the view
        // is told as on success.
        adapter.setData(new DontMissPlaceholder(false));
        view.onFeedDataRetrieved();
    }

    @Override
    public void onItemClicked(int adapterPosition) {
        // Reads from whichever feed the adapter holds at click time; while a placeholder is shown,
        // this is its shared error item.
        DontMissDataItem data =
                adapter.getData().getItem(adapterPosition);
        view.onItemClicked(adapterPosition, data);
    }

    @Override
    public void onRetryClicked() {
        // Have the adapter switch to the loading spinner feed.
        adapter.setData(new DontMissPlaceholder(true));
        // Request the feed data again.
        getFeedData();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
