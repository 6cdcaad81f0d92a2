/*
 * Dagger 1 module for network objects: the cookie store comes from the application's
 * SingleInstanceContainer, and each UriFactory is built around an injected CrashlyticsWrapper.
 */
package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.SingleInstanceContainer;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.network.UriFactory;

import dagger.Module;
import dagger.Provides;

import java.net.CookieStore;

@Module(complete = false, library = true)
public class NetworkModule {

    @Provides CookieStore provideCookieStore() {
        return getSingleInstanceContainer().getCookieStore();
    }

    /**
     * Reached through the application's static accessor, so the application must exist before the
     * cookie store is requested.
     */
    private SingleInstanceContainer getSingleInstanceContainer() {
        return ItvPlayerApplication.getItvPlayerApplication().getSingleInstanceContainer();
    }

    @Provides
    public UriFactory provideUriFactory(CrashlyticsWrapper crashlyticsWrapper) {
        return new UriFactory(crashlyticsWrapper);
    }

}
