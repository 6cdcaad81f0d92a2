/*
 * Provides the EventTypeMapper for ProfileUserJourneyEvent by delegating to
 * GoogleAnalyticsModule.provideProfileTypeMapper with a GaMapUtils taken from gaMapUtilsProvider.
 * The instance path through get() and the static path through provideProfileTypeMapper both end in
 * the same null-checked module call.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideProfileTypeMapperFactory implements Factory<EventTypeMapper<ProfileUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideProfileTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<ProfileUserJourneyEvent> get() {
    // gaMapUtilsProvider.get() runs before the module method. If it throws, the module is not
    // called and no mapper is built.
    return provideProfileTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideProfileTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideProfileTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<ProfileUserJourneyEvent> provideProfileTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTypeMapper(gaMapUtils));
  }
}
