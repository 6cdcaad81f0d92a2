/*
 * Supplies a FormEventMapper to Dagger without any injected dependencies. get() forwards to the
 * static provideFormEventMapper, which constructs the mapper directly and does not call the stored
 * module.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.googleanalytics.mappers.FormEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.FormEventMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAnalyticsModule_ProvideFormEventMapperFactory implements Factory<FormEventMapper> {
  public final GoogleAnalyticsModule module;

  public GoogleAnalyticsModule_ProvideFormEventMapperFactory(GoogleAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FormEventMapper get() {
    return provideFormEventMapper(module);
  }

  public static GoogleAnalyticsModule_ProvideFormEventMapperFactory create(
      GoogleAnalyticsModule module) {
    return new GoogleAnalyticsModule_ProvideFormEventMapperFactory(module);
  }

  public static FormEventMapper provideFormEventMapper(GoogleAnalyticsModule instance) {
    // Each call returns a new FormEventMapperImpl, so no two get() results are the same object;
    // the non-null check always passes for a freshly constructed value.
    return Preconditions.checkNotNullFromProvides(new FormEventMapperImpl());
  }
}
