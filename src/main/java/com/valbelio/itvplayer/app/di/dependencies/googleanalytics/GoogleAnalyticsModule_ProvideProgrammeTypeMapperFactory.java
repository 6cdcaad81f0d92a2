/*
 * Turns a GoogleAnalyticsModule and a GaMapUtils provider into a source of EventTypeMapper for
 * ProgrammeUserJourneyEvent. The constructor only stores the two references, and all the work
 * happens in get(), which resolves GaMapUtils and calls the static provideProgrammeTypeMapper.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideProgrammeTypeMapperFactory implements Factory<EventTypeMapper<ProgrammeUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideProgrammeTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<ProgrammeUserJourneyEvent> get() {
    return provideProgrammeTypeMapper(module, gaMapUtilsProvider.get());
  }

  /**
   * Equivalent to the constructor. It neither checks its arguments nor calls the providers, so a
   * null module only fails later, inside get().
   */
  public static GoogleAnalyticsModule_ProvideProgrammeTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideProgrammeTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<ProgrammeUserJourneyEvent> provideProgrammeTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Throws NullPointerException rather than return a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideProgrammeTypeMapper(gaMapUtils));
  }
}
