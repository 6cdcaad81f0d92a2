/*
 * Produces the EventTypeMapper for InAppMessageUserJourneyEvent on each get(). The GaMapUtils
 * provider is resolved, then the static helper calls the module's provideInAppMessageTypeMapper
 * with that value, and a null result is rejected.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideInAppMessageTypeMapperFactory implements Factory<EventTypeMapper<InAppMessageUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideInAppMessageTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<InAppMessageUserJourneyEvent> get() {
    return provideInAppMessageTypeMapper(module, utilsProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it does not check its arguments.
   */
  public static GoogleAnalyticsModule_ProvideInAppMessageTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideInAppMessageTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<InAppMessageUserJourneyEvent> provideInAppMessageTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // A null from the module is thrown as a NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageTypeMapper(utils));
  }
}
