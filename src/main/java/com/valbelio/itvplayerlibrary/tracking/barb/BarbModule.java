/*
 * Supplies the BarbTracker used for audience tracking by building a fresh BarbTrackerImpl from the
 * injected Context and LibraryProperties. Both of those come from other modules, hence complete =
 * false.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.content.Context;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.Module;
import dagger.Provides;

/**
 * Module to provide {@link BarbTracker}
 *
 */
@Module(
        complete = false,
        library = true
)
public final class BarbModule {

    @Provides BarbTracker providesSimulcastBarbTracker(Context context, LibraryProperties appProperties) {
        return new BarbTrackerImpl(context, appProperties);
    }
}
