/*
 * Builds the MyItvxUserJourneyEvent type mapper when Dagger calls get(). A GaMapUtils is pulled
 * from the provider and given to the module through provideMyItvxTypeMapper, whose return value
 * must not be null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideMyItvxTypeMapperFactory implements Factory<EventTypeMapper<MyItvxUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideMyItvxTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<MyItvxUserJourneyEvent> get() {
    // The provider lookup comes first; if it throws, the module method is never invoked.
    return provideMyItvxTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideMyItvxTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new GoogleAnalyticsModule_ProvideMyItvxTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<MyItvxUserJourneyEvent> provideMyItvxTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // Guards against a module method that returns null by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyItvxTypeMapper(utils));
  }
}
