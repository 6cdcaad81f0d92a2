/*
 * Supplies Dagger with the mapper for HomeUserJourneyEvent. It fetches a GaMapUtils from the
 * stored provider and passes it through the static provideHomeTypeMapper to the module, whose
 * result must be non-null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideHomeTypeMapperFactory implements Factory<EventTypeMapper<HomeUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideHomeTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<HomeUserJourneyEvent> get() {
    // Each call repeats the provider lookup and the module call; nothing is memoised in this
    // factory.
    return provideHomeTypeMapper(module, utilsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static GoogleAnalyticsModule_ProvideHomeTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideHomeTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<HomeUserJourneyEvent> provideHomeTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeTypeMapper(utils));
  }
}
