/*
 * Passes put calls and observable reads straight through to a ListStore of history items, so
 * HistoryPersisterImpl depends on this class rather than on the library store type.
 */
package com.valbelio.itvplayer.history.perister;

import au.com.gridstone.rxstore.StoreProvider;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.util.List;

import rx.Observable;

/**
 * Wraps a {@link StoreProvider.ListStore} of history items.
 */
public class ListStoreWrapper {

    private final StoreProvider.ListStore<HistoryItem> store;

    public ListStoreWrapper(StoreProvider.ListStore<HistoryItem> store) {
        this.store = store;
    }

    public void put(List<HistoryItem> items) {
        store.put(items);
    }

    public Observable<List<HistoryItem>> asObservable() {
        return store.asObservable();
    }

}
