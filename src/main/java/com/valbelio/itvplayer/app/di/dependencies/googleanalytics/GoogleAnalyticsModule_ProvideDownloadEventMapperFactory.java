/*
 * Supplies a DownloadEventMapper to Dagger with no injected dependencies. The factory stores only
 * the module. get() calls the static provideDownloadEventMapper, which builds the mapper itself
 * rather than calling a method on the module.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.googleanalytics.mappers.DownloadEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.DownloadEventMapperImpl;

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
public final class GoogleAnalyticsModule_ProvideDownloadEventMapperFactory implements Factory<DownloadEventMapper> {
  public final GoogleAnalyticsModule module;

  public GoogleAnalyticsModule_ProvideDownloadEventMapperFactory(GoogleAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public DownloadEventMapper get() {
    return provideDownloadEventMapper(module);
  }

  public static GoogleAnalyticsModule_ProvideDownloadEventMapperFactory create(
      GoogleAnalyticsModule module) {
    return new GoogleAnalyticsModule_ProvideDownloadEventMapperFactory(module);
  }

  public static DownloadEventMapper provideDownloadEventMapper(GoogleAnalyticsModule instance) {
    // A fresh DownloadEventMapperImpl is made on every call, so repeated get() calls never share
    // an instance; the null check cannot fail on a newly constructed object.
    return Preconditions.checkNotNullFromProvides(new DownloadEventMapperImpl());
  }
}
