/*
 * Supplies the EventTypeMapper for WorldCupUserJourneyEvent by taking a GaMapUtils from its
 * provider and passing it to GoogleAnalyticsModule.provideWorldCupTypeMapper. A null result is
 * rejected by checkNotNullFromProvides.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.WorldCupUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideWorldCupTypeMapperFactory
    implements Factory<EventTypeMapper<WorldCupUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * Only read inside get(), so the GaMapUtils is resolved when a mapper is requested rather than
   * when this factory is built.
   */
  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideWorldCupTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<WorldCupUserJourneyEvent> get() {
    // Stores nothing between calls: every get() asks the provider again and calls the module
    // method again.
    return provideWorldCupTypeMapper(module, gaMapUtilsProvider.get());
  }

  /**
   * Same effect as the constructor. It performs no null checks, so a null module or provider fails
   * only when get() runs.
   */
  public static GoogleAnalyticsModule_ProvideWorldCupTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideWorldCupTypeMapperFactory(
        module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<WorldCupUserJourneyEvent> provideWorldCupTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorldCupTypeMapper(gaMapUtils));
  }
}
