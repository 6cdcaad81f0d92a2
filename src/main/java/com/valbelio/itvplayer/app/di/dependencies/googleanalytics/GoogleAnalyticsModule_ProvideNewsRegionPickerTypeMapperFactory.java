/*
 * Provides Dagger with the EventTypeMapper for NewsRegionPickerUserJourneyEvent. get() gets a
 * GaMapUtils from utilsProvider and hands it, with the stored module, to the static
 * provideNewsRegionPickerTypeMapper, which calls the module and rejects null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideNewsRegionPickerTypeMapperFactory implements Factory<EventTypeMapper<NewsRegionPickerUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideNewsRegionPickerTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<NewsRegionPickerUserJourneyEvent> get() {
    // No mapper is stored between calls; each get() repeats the lookup and the module call.
    return provideNewsRegionPickerTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideNewsRegionPickerTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    // Static route to the same constructor, taking the module and the provider in the same order.
    return new GoogleAnalyticsModule_ProvideNewsRegionPickerTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<NewsRegionPickerUserJourneyEvent> provideNewsRegionPickerTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRegionPickerTypeMapper(utils));
  }
}
