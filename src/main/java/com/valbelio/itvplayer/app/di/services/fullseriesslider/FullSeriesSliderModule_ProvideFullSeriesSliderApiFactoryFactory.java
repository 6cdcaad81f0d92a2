/*
 * Builds a FullSeriesSliderApiFactory for Dagger from an OkHttpClient and ApplicationProperties,
 * both resolved from providers and handed to FullSeriesSliderModule. The static provide method
 * holds the module call and the null check, so other code can reach the binding without an
 * instance of this factory.
 */
package com.valbelio.itvplayer.app.di.services.fullseriesslider;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.fullseriesslider.FullSeriesSliderApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullSeriesSliderModule_ProvideFullSeriesSliderApiFactoryFactory implements Factory<FullSeriesSliderApiFactory> {
  public final FullSeriesSliderModule module;

  // Resolved first in get(), matching the first parameter of the module method.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public FullSeriesSliderModule_ProvideFullSeriesSliderApiFactoryFactory(
      FullSeriesSliderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  // Each call asks both providers again and invokes the module again; this class keeps no built
  // instance between calls.
  @Override
  public FullSeriesSliderApiFactory get() {
    return provideFullSeriesSliderApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static FullSeriesSliderModule_ProvideFullSeriesSliderApiFactoryFactory create(
      FullSeriesSliderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new FullSeriesSliderModule_ProvideFullSeriesSliderApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  // A null from the module method raises NullPointerException here rather than reaching whoever
  // asked for a FullSeriesSliderApiFactory.
  public static FullSeriesSliderApiFactory provideFullSeriesSliderApiFactory(
      FullSeriesSliderModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullSeriesSliderApiFactory(okHttpClient, applicationProperties));
  }
}
