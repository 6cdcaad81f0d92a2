/*
 * Hands out the EventTypeMapper for UpsellUserJourneyEvent built by
 * GoogleAnalyticsModule.provideUpsellTypeMapper from a GaMapUtils. The factory stores the module
 * and a GaMapUtils provider. get() resolves that provider, then calls the static helper. The
 * helper invokes the module and checks the result is not null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideUpsellTypeMapperFactory implements Factory<EventTypeMapper<UpsellUserJourneyEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideUpsellTypeMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<UpsellUserJourneyEvent> get() {
    // Nothing is memoised, so each call requests GaMapUtils and asks the module for a mapper
    // again.
    return provideUpsellTypeMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideUpsellTypeMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideUpsellTypeMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<UpsellUserJourneyEvent> provideUpsellTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Throws when the module method returns null, so a null mapper never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellTypeMapper(gaMapUtils));
  }
}
