/*
 * Serves history items from a lazily loaded cache as RxJava observables. Items are matched by the
 * episode production id in their programme metadata. Reads return defensive HistoryItemImpl
 * copies, so callers cannot alter the cached items. Writes first look up any item with the same
 * id, then hand that lookup to the cache, which swaps in the new item and persists the list.
 */
package com.valbelio.itvplayer.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.history.perister.HistoryPersister;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Reactive Cache of history items
 */
public class HistoryContainer {

    public static final String TAG = HistoryContainer.class.getSimpleName();

    private final HistoryContainerCache cache;

    public HistoryContainer(HistoryPersister historySerialiser) {
        cache = new HistoryContainerCache(historySerialiser);
    }

    /**
     * Emits an unmodifiable list of copies of every cached item, in cache order; an empty cache
     * gives an empty list.
     */
    Observable<List<HistoryItem>> getAllItems() {

        return cache.get()
                .map(items -> {
                    List<HistoryItem> itemsCopy = new ArrayList<>();
                    for (HistoryItem item : items) {
                        itemsCopy.add(new HistoryItemImpl(item));
                    }
                    return Collections.unmodifiableList(itemsCopy);
                });
    }

    /**
     * Keeps only items whose type equals itemType, so type 2 over items of types 1, 2, 2 yields
     * two copies.
     */
    Observable<List<HistoryItem>> getItemsByType(int itemType) {
        return cache.get()
                .map(items -> {
                    List<HistoryItem> itemsCopy = new ArrayList<>();
                    for (HistoryItem item : items) {
                        if (item.getItemType() == itemType) {
                            itemsCopy.add(new HistoryItemImpl(item));
                        }
                    }
                    return Collections.unmodifiableList(itemsCopy);
                });

    }

    /**
     * The new item needs programme metadata, because its id is read here without a null check.
     */
    void put(HistoryItem newItem) {

        String newItemId = newItem.getProgrammeMetadata().getEpisodeProductionId();

        Observable<HistoryItem> observableWithMatchingItemIfFound = findItem(newItemId);

        cache.put(observableWithMatchingItemIfFound, newItem);
    }

    /**
     * A null id emits null without touching the cache, and an id with no match also emits null.
     */
    @NonNull
    Observable<HistoryItem> get(@Nullable String itemId) {
        if (itemId == null) {
            return Observable.just(null);// null passed, observable of null
        } else {
            return findItem(itemId)
                    .map(item -> { // if we get a result from observable, perform a defensive copy or return null if not found
                        if (item != null) {
                            return new HistoryItemImpl(item); // Defensive copy
                        } else {
                            return null;
                        }
                    });
        }
    }

    private Observable<HistoryItem> findItem(@NonNull String itemId) {

        return cache.get()
                .switchMap(items -> {
                    // Linear scan that returns the first match and skips items without metadata; a
                    // miss emits null rather than completing empty.
                    for (int i = 0; i < items.size(); i++) {
                        HistoryItem item = items.get(i);
                        if (item.getProgrammeMetadata() != null &&  itemId.equals(item.getProgrammeMetadata().getEpisodeProductionId())) {
                            return Observable.just(item);
                        }
                    }
                    return Observable.just(null);
                });

    }

}
