/*
 * Provides the EventTypeMapper for CategoriesUserJourneyEvent, which the module builds from one
 * GaMapUtils. The constructor and create store the module and the GaMapUtils provider. get()
 * resolves that provider and routes through the static provideCategoriesTypeMapper, which calls
 * the module and throws NullPointerException if it returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CategoriesUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideCategoriesTypeMapperFactory implements Factory<EventTypeMapper<CategoriesUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideCategoriesTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<CategoriesUserJourneyEvent> get() {
    // GaMapUtils is resolved on every call rather than once at construction, so building this
    // factory never triggers GaMapUtils creation.
    return provideCategoriesTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideCategoriesTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideCategoriesTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<CategoriesUserJourneyEvent> provideCategoriesTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // A null from the module stops here instead of reaching the code that uses the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesTypeMapper(gaMapUtils));
  }
}
