/*
 * Provides the utils package's helper objects to the graph, each created anew on every request
 * because no method is marked singleton. Two of the methods first check a public static override
 * field and return that object while it is non-null. Context and ItvPlayerPreferencesWrapper
 * arrive as parameters resolved by the graph.
 */
package com.valbelio.itvplayer.utils;

import android.content.Context;

import com.valbelio.itvplayer.hubservices.BroadcasterProvider;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;

import dagger.Provides;

/**
 * Dagger module for the utils package.
 */
@dagger.Module(complete = false, library = true)
public class UtilsModule {

    /**
     * Both overrides are read on every provide call, so setting or clearing them changes what
     * later lookups return, including the wrapper passed to PinGuidanceUtils and
     * BroadcasterProvider.
     */
    public static ItvPlayerPreferencesWrapper overriddenItvPlayerPreferencesWrapper;
    public static SystemServicesUtils overriddenSystemServiceUtils;

    /**
     * Provides a SystemServicesUtils object.
     */
    @Provides
    SystemServicesUtils provideSystemServicesUtils(Context context) {
        if (overriddenSystemServiceUtils != null) {
            return overriddenSystemServiceUtils;
        } else {
            // The Context parameter is used only when no override is set.
            return new SystemServicesUtilsImpl(context);
        }
    }

    /**
     * Provides a DateHelper object.
     */
    @Provides
    DateHelper providesDateHelper() {
        return new DateHelper();
    }

    /**
     * Provides a TimeUtils object.
     */
    @Provides
    TimeUtils providesCalendarWrapper() {
        return new TimeUtils();
    }

    /**
     * Provides a DeviceUtils object.
     */
    @Provides
    DeviceUtils providesDeviceUtils(Context context) {
        return new DeviceUtils(context);
    }

    /**
     * Provides a {@link PinGuidanceUtils} instance.
     */
    @Provides
    PinGuidanceUtils providePinGuidanceUtils(ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper) {
        return new PinGuidanceUtils(itvPlayerPreferencesWrapper);
    }

    /**
     * Provides an {@link ItvPlayerPreferencesWrapper}.
     */
    @Provides
    ItvPlayerPreferencesWrapper provideItvPlayerPreferencesWrapper() {
        if (overriddenItvPlayerPreferencesWrapper != null) {
            return overriddenItvPlayerPreferencesWrapper;
        }
        return new ItvPlayerPreferencesWrapper();
    }

    /**
     * Provides a {@link BroadcasterProvider} object
     */
    @Provides
    BroadcasterProvider provideBroadcasterProvider(ItvPlayerPreferencesWrapper preferencesWrapper) {
        return new BroadcasterProviderImpl(preferencesWrapper);
    }

}
