/*
 * Creates the NetworkLoginUserJourneyEvent type mapper for Dagger. A GaMapUtils from the stored
 * provider is passed to the module's provideNetworkLoginEventTypeMapper through a static helper
 * that rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideNetworkLoginEventTypeMapperFactory implements Factory<EventTypeMapper<NetworkLoginUserJourneyEvent>> {
  /**
   * The module whose method actually builds the mapper; this factory only forwards to it.
   */
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideNetworkLoginEventTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<NetworkLoginUserJourneyEvent> get() {
    // The provider is read at call time, so a GaMapUtils is only obtained when a mapper is asked
    // for.
    return provideNetworkLoginEventTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideNetworkLoginEventTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideNetworkLoginEventTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<NetworkLoginUserJourneyEvent> provideNetworkLoginEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // Throws a NullPointerException rather than returning null if the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLoginEventTypeMapper(utils));
  }
}
