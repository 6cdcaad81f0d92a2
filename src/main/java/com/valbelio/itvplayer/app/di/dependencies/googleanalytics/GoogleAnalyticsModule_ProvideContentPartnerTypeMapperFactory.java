/*
 * Provides the EventTypeMapper for ContentPartnerUserJourneyEvent from a single GaMapUtils input.
 * get() pulls the GaMapUtils and hands it to the static provideContentPartnerTypeMapper. That
 * method delegates to the module's method of the same name and converts a null return into a
 * NullPointerException.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideContentPartnerTypeMapperFactory implements Factory<EventTypeMapper<ContentPartnerUserJourneyEvent>> {
  /**
   * The module is held by reference and called on every get(), so any state it keeps is shared
   * across calls.
   */
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideContentPartnerTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<ContentPartnerUserJourneyEvent> get() {
    return provideContentPartnerTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideContentPartnerTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideContentPartnerTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<ContentPartnerUserJourneyEvent> provideContentPartnerTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Static, so the same check applies when the mapper is built without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideContentPartnerTypeMapper(gaMapUtils));
  }
}
