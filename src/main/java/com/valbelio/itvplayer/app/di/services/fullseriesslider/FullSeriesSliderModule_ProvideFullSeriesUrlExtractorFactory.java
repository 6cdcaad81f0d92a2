/*
 * Supplies a FullSeriesUrlExtractor that FullSeriesSliderModule builds from a FeedService. get()
 * resolves the FeedService provider and passes the result to the module method, whose return value
 * must not be null.
 */
package com.valbelio.itvplayer.app.di.services.fullseriesslider;

import com.valbelio.itvplayer.dataaccess.services.FeedService;
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesUrlExtractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullSeriesSliderModule_ProvideFullSeriesUrlExtractorFactory implements Factory<FullSeriesUrlExtractor> {
  public final FullSeriesSliderModule module;

  // The only dependency; it is resolved on each get() call, not at construction.
  public final Provider<FeedService> feedServiceProvider;

  public FullSeriesSliderModule_ProvideFullSeriesUrlExtractorFactory(
      FullSeriesSliderModule module, Provider<FeedService> feedServiceProvider) {
    this.module = module;
    this.feedServiceProvider = feedServiceProvider;
  }

  // Nothing is cached here, so repeated calls run the module method again.
  @Override
  public FullSeriesUrlExtractor get() {
    return provideFullSeriesUrlExtractor(module, feedServiceProvider.get());
  }

  public static FullSeriesSliderModule_ProvideFullSeriesUrlExtractorFactory create(
      FullSeriesSliderModule module, Provider<FeedService> feedServiceProvider) {
    return new FullSeriesSliderModule_ProvideFullSeriesUrlExtractorFactory(module, feedServiceProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static FullSeriesUrlExtractor provideFullSeriesUrlExtractor(
      FullSeriesSliderModule instance, FeedService feedService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullSeriesUrlExtractor(feedService));
  }
}
