/*
 * Obtains an OkHttpClient from the module's provideNoRedirectHttpClient$app_release, passing it
 * the OkHttpClientProvider and a DynamicUserAgentProvider resolved from their providers. It takes
 * the same two inputs as the dynamic user-agent client factory and differs only in the module
 * method it calls. The static method makes the call and turns a null result into a
 * NullPointerException.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp;

import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideNoRedirectHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  public final OkHttpModule module;

  public final Provider<OkHttpClientProvider> okHttpClientProviderProvider;

  public final Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider;

  public OkHttpModule_ProvideNoRedirectHttpClient$app_releaseFactory(OkHttpModule module,
      Provider<OkHttpClientProvider> okHttpClientProviderProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider) {
    this.module = module;
    this.okHttpClientProviderProvider = okHttpClientProviderProvider;
    this.dynamicUserAgentProviderProvider = dynamicUserAgentProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are resolved on every call, OkHttpClientProvider first. The factory keeps
    // no client between calls.
    return provideNoRedirectHttpClient$app_release(module, okHttpClientProviderProvider.get(),
        dynamicUserAgentProviderProvider.get());
  }

  public static OkHttpModule_ProvideNoRedirectHttpClient$app_releaseFactory create(OkHttpModule module,
      Provider<OkHttpClientProvider> okHttpClientProviderProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProviderProvider) {
    return new OkHttpModule_ProvideNoRedirectHttpClient$app_releaseFactory(module,
        okHttpClientProviderProvider, dynamicUserAgentProviderProvider);
  }

  /**
   * Usable directly by callers that already hold both inputs. A null module result throws instead
   * of being returned.
   */
  public static OkHttpClient provideNoRedirectHttpClient$app_release(OkHttpModule instance,
      OkHttpClientProvider okHttpClientProvider, DynamicUserAgentProvider dynamicUserAgentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoRedirectHttpClient$app_release(okHttpClientProvider,
        dynamicUserAgentProvider));
  }
}
