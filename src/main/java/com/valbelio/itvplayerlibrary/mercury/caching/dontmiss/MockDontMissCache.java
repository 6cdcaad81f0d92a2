/*
 * Stands in for a Don't Miss cache that never holds data. It always reports itself expired and
 * empty, so CachedDontMissService clears it and fetches again on every subscription. Stored lists
 * are only passed on to current subscribers.
 */
package com.valbelio.itvplayerlibrary.mercury.caching.dontmiss;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A mock implementation of the DontMissCache
 */
public class MockDontMissCache implements DontMissCache {

    private PublishSubject<List<ViewItemData>> mUpdatesSubject = PublishSubject.create();

    @NonNull
    @Override
    public Observable<? extends List<ViewItemData>> getObservable() {
        // Each subscriber first gets an empty list, then every list stored after the subject
        // itself is subscribed.
        Observable<List<ViewItemData>> firstTimeObservable = Observable.fromCallable(() -> getCachedData());
        return firstTimeObservable.concatWith(mUpdatesSubject);
    }

    @NonNull
    final List<ViewItemData> getCachedData() {
        return Collections.<ViewItemData>emptyList();
    }

    @Override
    public void clear() { }

    @Override
    public boolean hasCacheExpired() {
        return true;
    }


    @Override
    public void storeData(List<ViewItemData> list) {
        mUpdatesSubject.onNext(list);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
