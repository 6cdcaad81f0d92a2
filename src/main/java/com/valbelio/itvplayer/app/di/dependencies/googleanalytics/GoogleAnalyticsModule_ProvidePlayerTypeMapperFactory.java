/*
 * Supplies an EventTypeMapper for PlayerUserJourneyEvent by handing a GaMapUtils, taken from its
 * provider, to GoogleAnalyticsModule.providePlayerTypeMapper. get() forwards to the static
 * providePlayerTypeMapper, so both paths share the same null check, and create() just wraps the
 * constructor.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvidePlayerTypeMapperFactory implements Factory<EventTypeMapper<PlayerUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvidePlayerTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<PlayerUserJourneyEvent> get() {
    // Nothing is cached here. Each get() asks gaMapUtilsProvider for a value and calls the module
    // again, so any reuse of a mapper depends on the provider and the module.
    return providePlayerTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvidePlayerTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvidePlayerTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<PlayerUserJourneyEvent> providePlayerTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerTypeMapper(gaMapUtils));
  }
}
