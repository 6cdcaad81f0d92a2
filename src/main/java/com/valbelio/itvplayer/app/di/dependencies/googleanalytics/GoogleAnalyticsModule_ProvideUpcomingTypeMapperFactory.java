/*
 * Delivers the EventTypeMapper for UpcomingUserJourneyEvent produced by
 * GoogleAnalyticsModule.provideUpcomingTypeMapper. Construction only records the module and the
 * GaMapUtils provider. get() looks up GaMapUtils lazily and forwards through the static helper.
 * That helper checks the result is non-null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideUpcomingTypeMapperFactory implements Factory<EventTypeMapper<UpcomingUserJourneyEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideUpcomingTypeMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<UpcomingUserJourneyEvent> get() {
    // GaMapUtils comes from the provider at call time, and the mapper is rebuilt on every
    // invocation rather than stored.
    return provideUpcomingTypeMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideUpcomingTypeMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideUpcomingTypeMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<UpcomingUserJourneyEvent> provideUpcomingTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // A null mapper from the module causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUpcomingTypeMapper(gaMapUtils));
  }
}
