/*
 * Builds the EventTypeMapper for PostcodeUserJourneyEvent on demand. get() resolves a GaMapUtils
 * from gaMapUtilsProvider and passes it, with the stored module, to the static
 * providePostcodeEventTypeMapper, which calls the module's method of the same name.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvidePostcodeEventTypeMapperFactory implements Factory<EventTypeMapper<PostcodeUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvidePostcodeEventTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<PostcodeUserJourneyEvent> get() {
    // The provider is read when get() runs, not in the constructor.
    return providePostcodeEventTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvidePostcodeEventTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvidePostcodeEventTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<PostcodeUserJourneyEvent> providePostcodeEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // checkNotNullFromProvides returns the module's mapper unchanged, or throws
    // NullPointerException if the module method returned null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePostcodeEventTypeMapper(gaMapUtils));
  }
}
