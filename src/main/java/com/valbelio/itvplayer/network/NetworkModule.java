package com.valbelio.itvplayer.network;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.SingleInstanceContainer;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import dagger.Provides;

import java.net.CookieStore;

/**
 * The network module is responsible for
 * <ul>
 * <li>Providing single cookie store which will be used for cookies
 * <li>Creates uri objects
 * </ul>
 *
 */
@dagger.Module(complete = false, library = true)
public class NetworkModule {

    /**
     * Provides the single cookie store which will be used for cookies.
     *
     * @return a {@link CookieStore} interface
     */
    @Provides
    CookieStore provideCookieStore() {
        // Not @Singleton, but every call returns the store held by the application's container, so
        // all callers share one store.
        return getSingleInstanceContainer().getCookieStore();
    }

    /**
     * Used to get the single instance container
     *
     * @return A SingleInstanceContainer
     */
    private SingleInstanceContainer getSingleInstanceContainer() {
        // Reads from the application object, so this module only works once the application is
        // running.
        return ItvPlayerApplication.getItvPlayerApplication().getSingleInstanceContainer();
    }

    /**
     * Provides uri factory
     *
     * @param crashlyticsWrapper Crashlytic wrapper for logging
     * @return UriFactory
     */
    @Provides
    public UriFactory provideUriFactory(CrashlyticsWrapper crashlyticsWrapper) {
        // A new factory per injection; CrashlyticsWrapper must come from another module, hence
        // complete = false.
        return new UriFactory(crashlyticsWrapper);
    }
}
