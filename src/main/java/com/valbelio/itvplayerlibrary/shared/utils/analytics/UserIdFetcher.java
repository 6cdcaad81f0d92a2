/*
 * Produces an analytics user ID, preferring the advertising ID. On any error from that lookup it
 * falls back to a random UUID, which is stored through UserIdPersister so that later fallbacks
 * reuse it.
 */
package com.valbelio.itvplayerlibrary.shared.utils.analytics;

import java.util.UUID;

import rx.Observable;

public class UserIdFetcher {

    public static final String ANALYTICS_UID = "analyticsUid";

    private final AdvertisingIdFetcher advertisingIdFetcher;
    private final UserIdPersister persister;

    public UserIdFetcher(AdvertisingIdFetcher fAdvertisingIdFetcher, UserIdPersister fPersister) {
        this.advertisingIdFetcher = fAdvertisingIdFetcher;
        this.persister = fPersister;
    }

    public Observable<String> getUserId() {

        return advertisingIdFetcher.getAdvertisingId()
                .onErrorReturn(error -> getFallbackUserId());

    }

    private String getFallbackUserId() {
        String id = persister.loadAnalyticsUid();

        // Only the first fallback generates an ID. Saving it makes later calls, including calls in
        // later runs, return the same value.
        if (id == null) {
            id = UUID.randomUUID().toString();
            persister.saveAnalyticsUid(id);
        }

        return id;
    }
}
