/*
 * Holds history items in memory, loading them from the persister on the first read. After each put
 * it writes the full list back. The list is a CopyOnWriteArrayList, so any iteration sees a fixed
 * snapshot while put changes it.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.history.perister.HistoryPersister;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;

class HistoryContainerCache {

    private static final String TAG = HistoryContainerCache.class.getSimpleName();

    private final HistoryPersister persister;

    private List<HistoryItem> items;

    HistoryContainerCache(HistoryPersister historyPersister) {
        persister = historyPersister;
    }

    void put(Observable<HistoryItem> itemScanObservable, HistoryItem newItem) {

        // The map step runs only after the lookup emits, and that lookup came from get, so items
        // is already loaded by then. A matched item is removed and the new one appended, which
        // moves an updated entry to the end.
        itemScanObservable
                .map(itemScan -> {
                    if (itemScan != null) {
                        items.remove(itemScan);
                    }
                    items.add(newItem);
                    return items;
                })
                .subscribe(newItems -> persister.write(newItems),
                        throwable -> onError(throwable));
}

    private void onError(Throwable throwable) {
        // Failures in the chain are only logged at verbose level.
        DebugLog.v(TAG, "onError " + throwable);
    }

    Observable<List<HistoryItem>> get() {

        if(null == items) {
            //cache is null so fetch from disk
            return persister.readSnapshot()
                    .map(snapshot -> {
                        items = new CopyOnWriteArrayList<>(snapshot);
                        return items;
                    });
        } else {
            // Emits the live list, so later puts also show up in lists that were already emitted.
            return Observable.just(items);
        }

    }

}
