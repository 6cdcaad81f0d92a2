/*
 * Dagger factory that builds an AdImpressionSender by calling
 * AdHandlingModule.provideAdImpressionSender with an HttpClient taken from its provider. This
 * class caches nothing, so every get() asks the provider again and calls the module method again.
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
public final class AdHandlingModule_ProvideAdImpressionSenderFactory implements Factory<AdImpressionSender> {
  public final AdHandlingModule module;

  public final Provider<HttpClient> httpClientProvider;

  public AdHandlingModule_ProvideAdImpressionSenderFactory(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AdImpressionSender get() {
    return provideAdImpressionSender(module, httpClientProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the module and provider unchanged.
   */
  public static AdHandlingModule_ProvideAdImpressionSenderFactory create(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider) {
    return new AdHandlingModule_ProvideAdImpressionSenderFactory(module, httpClientProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null.
   */
  public static AdImpressionSender provideAdImpressionSender(AdHandlingModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdImpressionSender(httpClient));
  }
}
