/*
 * Supplies a CptApiFactory on request by taking an OkHttpClient from its provider and handing it
 * to CptModule's provide method. The static create method builds the factory, get resolves the
 * client, and the static provide method makes the call and turns down a null result.
 */
package com.valbelio.itvplayer.app.di.services.cpt;

import com.valbelio.itvplayer.services.cpt.api.CptApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CptModule_ProvideCptApiFactory$app_releaseFactory implements Factory<CptApiFactory> {
  public final CptModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public CptModule_ProvideCptApiFactory$app_releaseFactory(CptModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CptApiFactory get() {
    return provideCptApiFactory$app_release(module, okHttpClientProvider.get());
  }

  public static CptModule_ProvideCptApiFactory$app_releaseFactory create(CptModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CptModule_ProvideCptApiFactory$app_releaseFactory(module, okHttpClientProvider);
  }

  public static CptApiFactory provideCptApiFactory$app_release(CptModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null CptApiFactory from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCptApiFactory$app_release(okHttpClient));
  }
}
