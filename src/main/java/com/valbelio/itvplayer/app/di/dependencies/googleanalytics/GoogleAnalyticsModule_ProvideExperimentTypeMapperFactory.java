/*
 * Hands Dagger an EventTypeMapper for ExperimentUserJourneyEvent. get() asks the stored provider
 * for a GaMapUtils, then the static provideExperimentTypeMapper passes it to the module's method
 * of the same name and checks that the result is not null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ExperimentUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideExperimentTypeMapperFactory implements Factory<EventTypeMapper<ExperimentUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideExperimentTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<ExperimentUserJourneyEvent> get() {
    // utilsProvider is looked up again on each call, so that provider's own scoping decides
    // whether the same GaMapUtils is reused.
    return provideExperimentTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideExperimentTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideExperimentTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<ExperimentUserJourneyEvent> provideExperimentTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // A null from the module becomes a NullPointerException here, so a null mapper never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentTypeMapper(utils));
  }
}
