/*
 * Wraps the Google Play services advertising ID lookup in an Observable. It emits the ID once and
 * then completes, or it signals an error when the lookup throws, returns null, or the user has
 * limited ad tracking.
 */
package com.valbelio.itvplayerlibrary.shared.utils.analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import rx.Observable;

class AdvertisingIdFetcher {

    private final Context context;

    AdvertisingIdFetcher(Context fContext) {
        this.context = fContext;
    }

    Observable<String> getAdvertisingId() {
        return Observable.create(subscriber -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

                if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                    subscriber.onNext(adInfo.getId());
                    subscriber.onCompleted();
                } else {
                    // Thrown inside the try, so the catch below turns it into onError, the same
                    // path a failed lookup takes.
                    throw new RuntimeException("Ad tracking is disabled");
                }
            } catch (Exception ex) {
                subscriber.onError(ex);
            }
        });
    }
}
