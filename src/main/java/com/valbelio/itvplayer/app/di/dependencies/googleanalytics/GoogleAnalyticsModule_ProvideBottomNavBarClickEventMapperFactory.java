/*
 * Supplies the EventTypeMapper for BottomNavBarClickEvent, with a GaMapUtils as its only input.
 * get() asks the provider for that GaMapUtils and delegates to the static
 * provideBottomNavBarClickEventMapper, which calls the module and rejects a null mapper with a
 * NullPointerException.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavBarClickEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideBottomNavBarClickEventMapperFactory implements Factory<EventTypeMapper<BottomNavBarClickEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * GaMapUtils is produced by provideBundleHelper in
   * GoogleAnalyticsModule_ProvideBundleHelperFactory.
   */
  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideBottomNavBarClickEventMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<BottomNavBarClickEvent> get() {
    // Nothing is cached, so each call reaches the module method again.
    return provideBottomNavBarClickEventMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideBottomNavBarClickEventMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideBottomNavBarClickEventMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<BottomNavBarClickEvent> provideBottomNavBarClickEventMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavBarClickEventMapper(gaMapUtils));
  }
}
