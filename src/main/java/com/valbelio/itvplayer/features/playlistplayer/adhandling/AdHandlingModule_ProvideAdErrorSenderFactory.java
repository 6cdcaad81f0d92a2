/*
 * Dagger factory that builds an AdErrorSender by calling AdHandlingModule.provideAdErrorSender
 * with an HttpClient taken from its provider. This class caches nothing, so every get() fetches
 * the client again and calls the module method again.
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
public final class AdHandlingModule_ProvideAdErrorSenderFactory implements Factory<AdErrorSender> {
  public final AdHandlingModule module;

  public final Provider<HttpClient> httpClientProvider;

  public AdHandlingModule_ProvideAdErrorSenderFactory(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AdErrorSender get() {
    return provideAdErrorSender(module, httpClientProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the same module and provider unchanged.
   */
  public static AdHandlingModule_ProvideAdErrorSenderFactory create(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    return new AdHandlingModule_ProvideAdErrorSenderFactory(module, httpClientProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static AdErrorSender provideAdErrorSender(AdHandlingModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdErrorSender(httpClient));
  }
}
