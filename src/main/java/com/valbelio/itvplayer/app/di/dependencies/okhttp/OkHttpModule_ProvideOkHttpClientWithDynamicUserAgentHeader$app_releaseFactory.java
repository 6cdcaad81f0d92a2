/*
 * Obtains an OkHttpClient from the module's
 * provideOkHttpClientWithDynamicUserAgentHeader$app_release, using the OkHttpClientProvider and a
 * DynamicUserAgentProvider pulled from their providers. Its inputs match the no-redirect factory
 * exactly, and only the module method differs. The static method carries out the call and converts
 * a null result into a NullPointerException.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp;

import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientWithDynamicUserAgentHeader$app_releaseFactory implements Factory<OkHttpClient> {
  public final OkHttpModule module;

  public final Provider<OkHttpClientProvider> okHttpClientProviderProvider;

  public final Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider;

  /**
   * Stores the module and both providers unchecked. A null module only fails when get() reaches
   * the module call.
   */
  public OkHttpModule_ProvideOkHttpClientWithDynamicUserAgentHeader$app_releaseFactory(
      OkHttpModule module, Provider<OkHttpClientProvider> okHttpClientProviderProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider) {
    this.module = module;
    this.okHttpClientProviderProvider = okHttpClientProviderProvider;
    this.dynamicUserAgentProviderProvider = dynamicUserAgentProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call queries both providers, client provider first, and asks the module again. No
    // client is kept between calls.
    return provideOkHttpClientWithDynamicUserAgentHeader$app_release(module,
        okHttpClientProviderProvider.get(), dynamicUserAgentProviderProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientWithDynamicUserAgentHeader$app_releaseFactory create(
      OkHttpModule module, Provider<OkHttpClientProvider> okHttpClientProviderProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider) {
    return new OkHttpModule_ProvideOkHttpClientWithDynamicUserAgentHeader$app_releaseFactory(module,
        okHttpClientProviderProvider, dynamicUserAgentProviderProvider);
  }

  /**
   * Lets a caller with both dependencies in hand skip the providers. A null from the module throws
   * instead of being returned.
   */
  public static OkHttpClient provideOkHttpClientWithDynamicUserAgentHeader$app_release(
      OkHttpModule instance, OkHttpClientProvider okHttpClientProvider,
      DynamicUserAgentProvider dynamicUserAgentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithDynamicUserAgentHeader$app_release(okHttpClientProvider,
        dynamicUserAgentProvider));
  }
}
