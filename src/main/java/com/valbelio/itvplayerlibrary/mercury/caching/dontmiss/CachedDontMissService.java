package com.valbelio.itvplayerlibrary.mercury.caching.dontmiss;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.mercury.service.dontmiss.MercuryDontMissService;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * CachedDontMissService gets the DontMiss programmes from cache and from
 * the MercuryDontMissService
 */
public class CachedDontMissService {

    @NonNull
    private DontMissCache cache;

    @NonNull
    private MercuryDontMissService service;

    /**
     * Constructor for CachedDontMissService
     * @param cache A DontMissCache
     * @param service A MercuryDontMiss Service
     */
    public CachedDontMissService(@NonNull DontMissCache cache,
                                 @NonNull MercuryDontMissService service) {
        this.cache = cache;
        this.service = service;
    }

    /**
     * @return A cold observable that starts a cache update when needed and then
     * emits the contents of the cache
     */
    public Observable<List<ViewItemData>> getObservable() {
        // This observable emits no items. It only runs the expiry and empty checks at subscribe
        // time and then completes once any fetch it starts has ended, or fails with the fetch
        // error, so every subscriber repeats the check.
        Observable<List<ViewItemData>> updateObservable = Observable.create(subscriber -> onSubsribe((Subscriber<? super List<ViewItemData>>) subscriber));
        // mergeWith subscribes to the cache stream right after the check has run, so the cache is
        // read after any clear, data stored while the fetch runs is not missed, and a fetch error
        // still reaches the subscriber.
        return updateObservable.mergeWith(cache.getObservable());
    }

    private void onSubsribe(Subscriber<? super List<ViewItemData>> subscriber) {
        // Expiry is checked before emptiness: an expired cache is cleared, then counts as empty
        // and triggers a fetch.
        if (hasCacheExpired()) {
            cache.clear();
        }
        if (cache.isEmpty()) {
            fetchDataToCache().subscribe(ignored -> { },
                    throwable -> subscriber.onError(throwable),
                    () -> subscriber.onCompleted());
        } else {
            subscriber.onCompleted();
        }
    }

    private boolean hasCacheExpired() {
        return cache.hasCacheExpired();
    }

    /**
     * Returns an observable that tracks the fetching of data from Mercury.
     *
     * After the onCompleted() event has fired, the data will
     * be in the cache.
     *
     * @return An observable that tracks the fetching of data from Mercury.
     */
    private Observable<Void> fetchDataToCache() {
        // A BehaviorSubject hands its terminal onCompleted or onError to subscribers that arrive
        // after the request ends.
        BehaviorSubject<Void> requestSubject = BehaviorSubject.create();

        Observable<List<ViewItemData>> observable = service.getDontMiss();
        // Subscription and delivery both run on the io scheduler, so cache.storeData is called off
        // the subscribing thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(data -> cache.storeData(data),
                        throwable -> requestSubject.onError(throwable),
                        () -> requestSubject.onCompleted());
        return requestSubject.asObservable();
    }
}
