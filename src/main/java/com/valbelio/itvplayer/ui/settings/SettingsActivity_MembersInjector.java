/*
 * Fills a SettingsActivity's fields from two providers. injectMembers gets a DeviceSizeProvider
 * and then a UserJourneyTracker and passes each to a static setter that writes the activity's
 * field directly. The static setters can be called alone when the value is already at hand.
 */
package com.valbelio.itvplayer.ui.settings;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

    public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

    public SettingsActivity_MembersInjector(Provider<DeviceSizeProvider> deviceSizeProviderProvider,
            Provider<UserJourneyTracker> userJourneyTrackerProvider) {
        this.deviceSizeProviderProvider = deviceSizeProviderProvider;
        this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<DeviceSizeProvider> deviceSizeProviderProvider,
            Provider<UserJourneyTracker> userJourneyTrackerProvider) {
        return new SettingsActivity_MembersInjector(deviceSizeProviderProvider, userJourneyTrackerProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // Each call to injectMembers asks both providers again; whether the same objects come back
        // depends on their bindings.
        injectDeviceSizeProvider(instance, deviceSizeProviderProvider.get());
        injectUserJourneyTracker(instance, userJourneyTrackerProvider.get());
    }

    public static void injectDeviceSizeProvider(SettingsActivity instance,
            DeviceSizeProvider deviceSizeProvider) {
        // Direct field write, so a second injection replaces the earlier value and a null is
        // stored as is.
        instance.deviceSizeProvider = deviceSizeProvider;
    }

    public static void injectUserJourneyTracker(SettingsActivity instance,
            UserJourneyTracker userJourneyTracker) {
        // Same pattern as the other setter: no check, just assignment.
        instance.userJourneyTracker = userJourneyTracker;
    }
}
