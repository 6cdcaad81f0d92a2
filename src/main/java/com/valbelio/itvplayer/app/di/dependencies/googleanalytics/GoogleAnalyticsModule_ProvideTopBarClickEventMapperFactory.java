/*
 * Provides the EventTypeMapper for TopBarClickEvent through
 * GoogleAnalyticsModule.provideTopBarClickEventMapper. The stored module and GaMapUtils provider
 * are only read when get() runs. get() fetches GaMapUtils and passes it with the module to the
 * static method. That method enforces a non-null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideTopBarClickEventMapperFactory implements Factory<EventTypeMapper<TopBarClickEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideTopBarClickEventMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<TopBarClickEvent> get() {
    // Each call fetches GaMapUtils anew and calls the module again, so this factory holds no
    // mapper of its own.
    return provideTopBarClickEventMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideTopBarClickEventMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideTopBarClickEventMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<TopBarClickEvent> provideTopBarClickEventMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Throws if the module returns null, so callers of get() can rely on a non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideTopBarClickEventMapper(gaMapUtils));
  }
}
