/*
 * Provides the EventTypeMapper for CookieUserJourneyEvent. Unlike the other EventTypeMapper
 * factories beside it, it takes two inputs: a GaMapUtils and a ScreenEventMapper. get() resolves
 * both from their providers, GaMapUtils first, and passes them through the static
 * provideCookieTypeMapper. That method forwards to the module and throws NullPointerException on a
 * null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideCookieTypeMapperFactory implements Factory<EventTypeMapper<CookieUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  /**
   * This extra dependency means the binding also needs a ScreenEventMapper binding available to
   * Dagger.
   */
  public final Provider<ScreenEventMapper> screenEventMapperProvider;

  public GoogleAnalyticsModule_ProvideCookieTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider,
      Provider<ScreenEventMapper> screenEventMapperProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
    this.screenEventMapperProvider = screenEventMapperProvider;
  }

  @Override
  public EventTypeMapper<CookieUserJourneyEvent> get() {
    // If the GaMapUtils provider throws, the ScreenEventMapper is never requested and the module
    // is not called.
    return provideCookieTypeMapper(module, gaMapUtilsProvider.get(), screenEventMapperProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideCookieTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider,
      Provider<ScreenEventMapper> screenEventMapperProvider) {
    return new GoogleAnalyticsModule_ProvideCookieTypeMapperFactory(module, gaMapUtilsProvider, screenEventMapperProvider);
  }

  public static EventTypeMapper<CookieUserJourneyEvent> provideCookieTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils, ScreenEventMapper screenEventMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieTypeMapper(gaMapUtils, screenEventMapper));
  }
}
