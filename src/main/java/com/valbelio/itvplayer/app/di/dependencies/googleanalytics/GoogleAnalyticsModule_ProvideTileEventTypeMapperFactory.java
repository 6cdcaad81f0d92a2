/*
 * Yields the EventTypeMapper for TileUserJourneyEvent that
 * GoogleAnalyticsModule.provideTileEventTypeMapper builds from a GaMapUtils. create() and the
 * constructor both just store the module and the GaMapUtils provider. get() resolves the provider
 * at call time rather than at construction. That lets this factory be wired before GaMapUtils can
 * be built.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideTileEventTypeMapperFactory implements Factory<EventTypeMapper<TileUserJourneyEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideTileEventTypeMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<TileUserJourneyEvent> get() {
    // No caching happens here, so every call re-runs the module method with a freshly requested
    // GaMapUtils.
    return provideTileEventTypeMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideTileEventTypeMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideTileEventTypeMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<TileUserJourneyEvent> provideTileEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Rejects a null return from the module by throwing, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTileEventTypeMapper(gaMapUtils));
  }
}
