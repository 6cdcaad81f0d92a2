/*
 * Wires the LiveAndFastUserJourneyEvent mapper into Dagger. get() takes a GaMapUtils from
 * utilsProvider, and the static provideLiveAndFastUserJourneyEventMapper forwards it to the
 * module's method of the same name. It fails with a NullPointerException if the module returns
 * null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideLiveAndFastUserJourneyEventMapperFactory implements Factory<EventTypeMapper<LiveAndFastUserJourneyEvent>> {
  /**
   * Held for the factory's lifetime and passed as the instance argument of the static helper.
   */
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideLiveAndFastUserJourneyEventMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<LiveAndFastUserJourneyEvent> get() {
    // The static helper can also be called directly with a ready GaMapUtils, skipping the
    // provider; get() is that same path plus the provider lookup.
    return provideLiveAndFastUserJourneyEventMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideLiveAndFastUserJourneyEventMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideLiveAndFastUserJourneyEventMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<LiveAndFastUserJourneyEvent> provideLiveAndFastUserJourneyEventMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveAndFastUserJourneyEventMapper(utils));
  }
}
