/*
 * Dagger factory that builds an AdContentChecker by calling
 * AdHandlingModule.provideAdContentChecker with an HttpClient taken from its provider. This class
 * caches nothing, so every get() asks the provider again and calls the module method again.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling;

import com.valbelio.itvplayer.infrastructure.networking.HttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdHandlingModule_ProvideAdContentCheckerFactory implements Factory<AdContentChecker> {
  public final AdHandlingModule module;

  public final Provider<HttpClient> httpClientProvider;

  public AdHandlingModule_ProvideAdContentCheckerFactory(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AdContentChecker get() {
    return provideAdContentChecker(module, httpClientProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the same module and provider without further
   * checks.
   */
  public static AdHandlingModule_ProvideAdContentCheckerFactory create(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    return new AdHandlingModule_ProvideAdContentCheckerFactory(module, httpClientProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null.
   */
  public static AdContentChecker provideAdContentChecker(AdHandlingModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdContentChecker(httpClient));
  }
}
