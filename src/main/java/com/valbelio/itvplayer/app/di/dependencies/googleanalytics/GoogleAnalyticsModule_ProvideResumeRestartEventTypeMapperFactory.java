/*
 * Supplies the EventTypeMapper for ResumeRestartModalClick events. Each get() fetches a GaMapUtils
 * from its provider and hands it, with the held GoogleAnalyticsModule, to the module's
 * provideResumeRestartEventTypeMapper, then passes the result through a non-null check.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideResumeRestartEventTypeMapperFactory implements Factory<EventTypeMapper<ResumeRestartModalClick>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideResumeRestartEventTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<ResumeRestartModalClick> get() {
    return provideResumeRestartEventTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideResumeRestartEventTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    // Only stores the module and provider, and nothing is resolved until get() is called.
    return new GoogleAnalyticsModule_ProvideResumeRestartEventTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<ResumeRestartModalClick> provideResumeRestartEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // Can be called without a factory instance, given a module and an already resolved GaMapUtils.
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResumeRestartEventTypeMapper(gaMapUtils));
  }
}
