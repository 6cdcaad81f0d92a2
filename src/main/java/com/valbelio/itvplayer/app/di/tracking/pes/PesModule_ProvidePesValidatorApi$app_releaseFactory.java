/*
 * Yields the PesValidatorApi by handing an OkHttpClient to PesModule's
 * providePesValidatorApi$app_release. The PesValidatorService factory takes this type as its
 * validatorApiProvider input.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.services.pes.validator.PesValidatorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PesModule_ProvidePesValidatorApi$app_releaseFactory implements Factory<PesValidatorApi> {
  public final PesModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public PesModule_ProvidePesValidatorApi$app_releaseFactory(PesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PesValidatorApi get() {
    // The client is fetched from its provider on each call and the module method runs again; no
    // instance is kept here.
    return providePesValidatorApi$app_release(module, okHttpClientProvider.get());
  }

  public static PesModule_ProvidePesValidatorApi$app_releaseFactory create(PesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PesModule_ProvidePesValidatorApi$app_releaseFactory(module, okHttpClientProvider);
  }

  public static PesValidatorApi providePesValidatorApi$app_release(PesModule instance,
      OkHttpClient okHttpClient) {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePesValidatorApi$app_release(okHttpClient));
  }
}
