/*
 * Supplies the NavigationClickEvent mapper for Dagger. Each get() resolves a GaMapUtils and calls
 * the static provideNavigationClickTypeMapper, which delegates to the module and enforces a
 * non-null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideNavigationClickTypeMapperFactory implements Factory<EventTypeMapper<NavigationClickEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * Queried once per get() call; this factory never holds on to the GaMapUtils it returns.
   */
  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideNavigationClickTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<NavigationClickEvent> get() {
    // Nothing is cached, so two get() calls reach the module twice and may yield distinct mappers
    // if the module builds a new one each time.
    return provideNavigationClickTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideNavigationClickTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideNavigationClickTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<NavigationClickEvent> provideNavigationClickTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationClickTypeMapper(utils));
  }
}
