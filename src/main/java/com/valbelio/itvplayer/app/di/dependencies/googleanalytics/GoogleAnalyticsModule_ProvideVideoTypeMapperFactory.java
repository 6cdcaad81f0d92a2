/*
 * Supplies the EventTypeMapper for VideoUserJourneyEvent by taking a GaMapUtils from its provider
 * and passing it to GoogleAnalyticsModule.provideVideoTypeMapper. A null result is rejected by
 * Dagger's checkNotNullFromProvides.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideVideoTypeMapperFactory
        implements Factory<EventTypeMapper<VideoUserJourneyEvent>> {
    public final GoogleAnalyticsModule module;

    /**
     * Resolved on each get() call, not in the constructor, so creating this factory does not
     * create a GaMapUtils.
     */
    public final Provider<GaMapUtils> gaMapUtilsProvider;

    public GoogleAnalyticsModule_ProvideVideoTypeMapperFactory(
            GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
        this.module = module;
        this.gaMapUtilsProvider = gaMapUtilsProvider;
    }

    @Override
    public EventTypeMapper<VideoUserJourneyEvent> get() {
        // No result is stored. Each call reaches the module method again with whatever GaMapUtils
        // the provider returns at that moment.
        return provideVideoTypeMapper(module, gaMapUtilsProvider.get());
    }

    public static GoogleAnalyticsModule_ProvideVideoTypeMapperFactory create(
            GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
        return new GoogleAnalyticsModule_ProvideVideoTypeMapperFactory(
                module, gaMapUtilsProvider);
    }

    public static EventTypeMapper<VideoUserJourneyEvent> provideVideoTypeMapper(
            GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
        // Throws a NullPointerException instead of returning null when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideVideoTypeMapper(gaMapUtils));
    }
}
