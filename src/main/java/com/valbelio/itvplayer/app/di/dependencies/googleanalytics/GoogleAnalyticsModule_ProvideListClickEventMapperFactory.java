/*
 * Supplies a ListClickEventMapper to Dagger with no dependencies of its own. The factory stores
 * the module, but get() delegates to the static provideListClickEventMapper, which builds the
 * mapper without calling the module.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.googleanalytics.mappers.ListClickEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.ListClickEventMapperImpl;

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
public final class GoogleAnalyticsModule_ProvideListClickEventMapperFactory implements Factory<ListClickEventMapper> {
  public final GoogleAnalyticsModule module;

  public GoogleAnalyticsModule_ProvideListClickEventMapperFactory(GoogleAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ListClickEventMapper get() {
    return provideListClickEventMapper(module);
  }

  public static GoogleAnalyticsModule_ProvideListClickEventMapperFactory create(
      GoogleAnalyticsModule module) {
    return new GoogleAnalyticsModule_ProvideListClickEventMapperFactory(module);
  }

  public static ListClickEventMapper provideListClickEventMapper(GoogleAnalyticsModule instance) {
    // A new ListClickEventMapperImpl is created on every call, because this factory keeps no
    // instance between calls; the null check cannot fail on a new object.
    return Preconditions.checkNotNullFromProvides(new ListClickEventMapperImpl());
  }
}
