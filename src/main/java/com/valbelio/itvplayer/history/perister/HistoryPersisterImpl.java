/*
 * Persists history lists through a ListStoreWrapper and reports write failures to DebugLog and a
 * CrashlyticsWrapper. Writes go straight to the store, and reads return the store's stream with
 * each emitted list copied.
 */
package com.valbelio.itvplayer.history.perister;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

class HistoryPersisterImpl implements HistoryPersister {

    private static final String TAG = HistoryPersisterImpl.class.getSimpleName();

    private final ListStoreWrapper store;
    private final CrashlyticsWrapper crashlytics;

    HistoryPersisterImpl(ListStoreWrapper store, CrashlyticsWrapper crashlyticsWrapper) {
        this.store = store;
        this.crashlytics = crashlyticsWrapper;
    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public void write(List<HistoryItem> items) {
        try {
            // Any exception from the store is caught below, so callers of write never see a
            // failure; it is only logged along with the items.
            store.put(items);
        } catch (Exception e) {
            String log = "writing to history model failed with exception " + e +
                    ". This happened while writing items: " + items;
            DebugLog.e(TAG, log);
            crashlytics.logException(e);
            crashlytics.log("Writing to history model failed with items: " + items);
        }

    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public Observable<List<HistoryItem>> readSnapshot() {
        // defaultIfEmpty emits an empty list when the store's stream completes without emitting,
        // and switchMap wraps each list in a new ArrayList, so a stored [a, b] reaches the
        // subscriber as a separate [a, b] it may change.
        return store
                .asObservable()
                .defaultIfEmpty(new ArrayList<>())
                .switchMap(items -> Observable.just(new ArrayList<>(items)));
    }

}
