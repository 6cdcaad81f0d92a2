/*
 * Provides the EventTypeMapper for DownloadEvent, which the module makes from one GaMapUtils.
 * get() resolves GaMapUtils through its provider and calls the static
 * provideDownloadEventTypeMapper, which delegates to the module and throws NullPointerException if
 * the module hands back null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideDownloadEventTypeMapperFactory implements Factory<EventTypeMapper<DownloadEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * Queried each time get() runs; the factory keeps no GaMapUtils of its own.
   */
  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideDownloadEventTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<DownloadEvent> get() {
    return provideDownloadEventTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideDownloadEventTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    // Returns a new factory on each call, so two calls give two distinct factories that share the
    // same module and provider.
    return new GoogleAnalyticsModule_ProvideDownloadEventTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<DownloadEvent> provideDownloadEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadEventTypeMapper(gaMapUtils));
  }
}
