/*
 * Supplies the dependency graph with an EventTypeMapper for SearchUserJourneyEvent. It holds the
 * module and a Provider of GaMapUtils. Each get() call pulls a GaMapUtils from that provider and
 * passes both to the static helper, which calls the module method. Nothing is cached, so every
 * get() runs that module method again.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideSearchTypeMapperFactory implements Factory<EventTypeMapper<SearchUserJourneyEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideSearchTypeMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<SearchUserJourneyEvent> get() {
    // GaMapUtils is requested on every call, so the scoping of that provider decides whether
    // instances are shared between mappers.
    return provideSearchTypeMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideSearchTypeMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideSearchTypeMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<SearchUserJourneyEvent> provideSearchTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // If the module method returns null, this check throws instead of letting null reach the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchTypeMapper(gaMapUtils));
  }
}
