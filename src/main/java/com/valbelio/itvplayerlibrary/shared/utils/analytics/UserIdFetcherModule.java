/*
 * Dagger 1 module that wires the analytics ID classes. UserIdFetcher is built from an
 * AdvertisingIdFetcher and a UserIdPersister, and both of those are built from a Context. Because
 * the module is incomplete, that Context must be supplied by another module.
 */
package com.valbelio.itvplayerlibrary.shared.utils.analytics;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class UserIdFetcherModule {

    @Provides
    UserIdFetcher provideUserIdFetcher(AdvertisingIdFetcher advertisingIdFetcher, UserIdPersister persister) {
        return new UserIdFetcher(advertisingIdFetcher, persister);
    }

    @Provides
    UserIdPersister provideUserIdPersister(Context context) {
        return new UserIdPersister(context);
    }

    @Provides
    AdvertisingIdFetcher provideAdvertisingIdFetcher(Context context) {
        return new AdvertisingIdFetcher(context);
    }
}
