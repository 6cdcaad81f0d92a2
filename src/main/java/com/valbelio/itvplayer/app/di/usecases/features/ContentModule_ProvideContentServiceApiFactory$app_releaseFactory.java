/*
 * Supplies the ContentApiFactory that the ContentApi factory consumes. It is built by
 * ContentModule.provideContentServiceApiFactory$app_release from an OkHttpClient and
 * ApplicationProperties. get resolves both dependencies from their providers in argument order.
 * The static helper then calls the module and throws NullPointerException if it returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.content.ContentApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ContentModule_ProvideContentServiceApiFactory$app_releaseFactory implements Factory<ContentApiFactory> {
  public final ContentModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ContentModule_ProvideContentServiceApiFactory$app_releaseFactory(
      ContentModule contentModule, Provider<OkHttpClient> provider,
      Provider<ApplicationProperties> provider2) {
    this.module = contentModule;
    this.okHttpClientProvider = provider;
    this.applicationPropertiesProvider = provider2;
  }

  public static ContentModule_ProvideContentServiceApiFactory$app_releaseFactory create(
      ContentModule contentModule, Provider<OkHttpClient> provider,
      Provider<ApplicationProperties> provider2) {
    return new ContentModule_ProvideContentServiceApiFactory$app_releaseFactory(contentModule, provider, provider2);
  }

  /**
   * Static entry point for callers that already hold the client and properties; it skips the
   * providers but keeps the same null check.
   */
  public static ContentApiFactory provideContentServiceApiFactory$app_release(
      ContentModule contentModule, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(contentModule.provideContentServiceApiFactory$app_release(okHttpClient, applicationProperties));
  }

  @Override
  public ContentApiFactory get() {
    // Every call resolves the client and properties again and calls the module again; nothing is
    // kept between calls.
    return provideContentServiceApiFactory$app_release(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }
}
