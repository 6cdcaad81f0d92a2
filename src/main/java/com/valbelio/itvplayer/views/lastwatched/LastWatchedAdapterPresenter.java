/*
 * Orders fetched history items so the most recently watched comes first, then hands the sorted
 * list back to the adapter that owns this presenter.
 */
package com.valbelio.itvplayer.views.lastwatched;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.util.Collections;
import java.util.List;

/* Package */ final class LastWatchedAdapterPresenter {

    private final LastWatchedAdapter lastWatchedAdapter;

    /* Package */ LastWatchedAdapterPresenter(LastWatchedAdapter lastWatchedAdapter) {
        this.lastWatchedAdapter = lastWatchedAdapter;
    }

    /*Package*/ void onUnexpiredItemsReceived(List<HistoryItem> items) {
        sortItemsByWatchedTime(items);
        lastWatchedAdapter.updateHistoryItems(items);
    }

    private void sortItemsByWatchedTime(List<HistoryItem> items) {
        Collections.sort(items, (item1, item2) -> {
            long secondMillis = item2.getLastWatchedTimestamp();
            long firstMillis = item1.getLastWatchedTimestamp();
            return compare(firstMillis, secondMillis);
        });
    }

    private int compare(long firstMillis, long secondMillis) {
        // Descending order: timestamps 2000 and 1000 give -1, so the item watched at 2000 sorts
        // first; equal stamps give 0 and keep their order.
        return firstMillis > secondMillis ? -1 : (firstMillis == secondMillis ? 0 : 1);
    }
}
