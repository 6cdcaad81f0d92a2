package com.valbelio.itvplayerlibrary.mercury.caching.dontmiss;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

import rx.Observable;

/**
 * An interface that all caches must implement
 *
 */
public interface DontMissCache {

    /**
     * Returns an observable that should emit live updates to the cache for
     * the lifetime of the application.
     *
     * @return an Observable to the cache
     */
    @NonNull
    Observable<? extends List<ViewItemData>> getObservable();

    /**
     * Returns true if data need to be reloaded
     *
     * @return True if data needs to be loaded
     */
    boolean hasCacheExpired();

    /**
     * Clears the cache
     */
    void clear();

    /**
     * Sets the cache
     *
     * @param list items to place in the cache
     */
    void storeData(List<ViewItemData> list);

    /**
     * Returns true when cache is empty
     *
     * @return True when cache is empty
     */
    boolean isEmpty();
}
