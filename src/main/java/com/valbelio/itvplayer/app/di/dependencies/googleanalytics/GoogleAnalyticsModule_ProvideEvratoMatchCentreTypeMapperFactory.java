/*
 * Builds the type mapper for Evrato match centre user journey events for Dagger. get() pulls a
 * GaMapUtils from its provider and hands it to the static helper. The helper asks
 * GoogleAnalyticsModule for the mapper and rejects a null result. create() and the constructor are
 * two interchangeable ways to wire in the module and the provider.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the mapper for Evrato match centre events by calling the module. No result is kept,
 * so repeated get() calls each reach the module.
 */
public final class GoogleAnalyticsModule_ProvideEvratoMatchCentreTypeMapperFactory implements Factory<EventTypeMapper<EvratoMatchCentreUserJourneyEvent>> {
  /**
   * Module instance that every build is delegated to; it is fixed at construction.
   */
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideEvratoMatchCentreTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<EvratoMatchCentreUserJourneyEvent> get() {
    // The utils provider is queried before the module is reached, so an exception from it stops
    // the mapper from being built at all.
    return provideEvratoMatchCentreTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideEvratoMatchCentreTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideEvratoMatchCentreTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<EvratoMatchCentreUserJourneyEvent> provideEvratoMatchCentreTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEvratoMatchCentreTypeMapper(utils));
  }
}
