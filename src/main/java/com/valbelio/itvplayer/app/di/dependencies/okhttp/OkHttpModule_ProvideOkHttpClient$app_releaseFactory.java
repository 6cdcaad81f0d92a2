/*
 * Obtains an OkHttpClient by handing the OkHttpClientProvider, resolved on each get() call, to the
 * module's provideOkHttpClient$app_release. Unlike the no-redirect and user-agent variants, it
 * takes no DynamicUserAgentProvider. The static method makes the call and rejects null.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp;

import com.valbelio.itvplayer.networking.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  public final OkHttpModule module;

  public final Provider<OkHttpClientProvider> okHttpClientProviderProvider;

  public OkHttpModule_ProvideOkHttpClient$app_releaseFactory(OkHttpModule module,
      Provider<OkHttpClientProvider> okHttpClientProviderProvider) {
    this.module = module;
    this.okHttpClientProviderProvider = okHttpClientProviderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the single dependency anew each time, so the module method runs on every call.
    return provideOkHttpClient$app_release(module, okHttpClientProviderProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClient$app_releaseFactory create(OkHttpModule module,
      Provider<OkHttpClientProvider> okHttpClientProviderProvider) {
    return new OkHttpModule_ProvideOkHttpClient$app_releaseFactory(module, okHttpClientProviderProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_release(OkHttpModule instance,
      OkHttpClientProvider okHttpClientProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_release(okHttpClientProvider));
  }
}
