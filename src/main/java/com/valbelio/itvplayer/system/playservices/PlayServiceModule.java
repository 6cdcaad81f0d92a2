/*
 * Dagger module that supplies one GooglePlayAvailabilityWrapper per graph. The wrapper is built
 * from the injected Context and GoogleApiAvailability's shared instance.
 */
package com.valbelio.itvplayer.system.playservices;

import android.content.Context;

import com.valbelio.itvplayer.global.GlobalModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayerlibrary.controller.DeviceDetailsModule;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;
import com.google.android.gms.common.GoogleApiAvailability;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for Play Service Related Module
 */
@dagger.Module(
        complete = false,
        library = true,
        includes = {
                ApiClientModule.class,
                DeviceDetailsModule.class,
                GlobalModule.class,
                NetworkModule.class
        }
)
public class PlayServiceModule {

    // @Singleton keeps a single wrapper, so its cached status is shared by every injection site.
    @Singleton
    @Provides
    GooglePlayAvailabilityWrapper provideGooglePlayAvailabilityWrapper(Context context) {
        return new GooglePlayAvailabilityWrapperImpl(context, GoogleApiAvailability.getInstance());
    }
}
