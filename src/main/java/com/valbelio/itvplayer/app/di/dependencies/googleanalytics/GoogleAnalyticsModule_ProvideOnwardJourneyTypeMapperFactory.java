/*
 * Builds the OnwardJourneyUserJourneyEvent type mapper for Dagger on each get(). A GaMapUtils is
 * fetched from the provider, and the static provideOnwardJourneyTypeMapper passes it to the
 * module, refusing a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideOnwardJourneyTypeMapperFactory implements Factory<EventTypeMapper<OnwardJourneyUserJourneyEvent>> {
  /**
   * Fixed at construction; every get() delegates to this same module instance.
   */
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideOnwardJourneyTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<OnwardJourneyUserJourneyEvent> get() {
    // Nothing is cached here, so repeated calls repeat both the provider lookup and the module
    // call.
    return provideOnwardJourneyTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideOnwardJourneyTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideOnwardJourneyTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<OnwardJourneyUserJourneyEvent> provideOnwardJourneyTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnwardJourneyTypeMapper(utils));
  }
}
