/*
 * Produces EnterEmailViewModel instances for the Dagger graph from application properties, a
 * CoroutinesDispatcherProvider and a UserJourneyTracker. The factory stores one provider per
 * dependency via create(), and each get() resolves them and passes them to newInstance, which
 * calls the view-model constructor. Apart from the three providers, no state is kept between
 * calls.
 */
package com.valbelio.itvplayer.registration.signup.enteremail;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
    public final Provider<ApplicationProperties> applicationPropertiesProvider;

    // Despite the name, this field holds a provider of CoroutinesDispatcherProvider, so its get()
    // yields that object rather than a single dispatcher.
    public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

    public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

    public EnterEmailViewModel_Factory(
            Provider<ApplicationProperties> applicationPropertiesProvider,
            Provider<CoroutinesDispatcherProvider> dispatcherProvider,
            Provider<UserJourneyTracker> userJourneyTrackerProvider) {
        this.applicationPropertiesProvider = applicationPropertiesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    }

    @Override
    public EnterEmailViewModel get() {
        // Each call creates a new view model, and the dependencies are resolved in constructor
        // order at that moment.
        return newInstance(applicationPropertiesProvider.get(), dispatcherProvider.get(), userJourneyTrackerProvider.get());
    }

    public static EnterEmailViewModel_Factory create(
            Provider<ApplicationProperties> applicationPropertiesProvider,
            Provider<CoroutinesDispatcherProvider> dispatcherProvider,
            Provider<UserJourneyTracker> userJourneyTrackerProvider) {
        return new EnterEmailViewModel_Factory(applicationPropertiesProvider, dispatcherProvider, userJourneyTrackerProvider);
    }

    // The parameter named dispatcher is a CoroutinesDispatcherProvider, passed to the constructor
    // unchanged.
    public static EnterEmailViewModel newInstance(ApplicationProperties applicationProperties,
                                                  CoroutinesDispatcherProvider dispatcher, UserJourneyTracker userJourneyTracker) {
        return new EnterEmailViewModel(applicationProperties, dispatcher, userJourneyTracker);
    }
}
