/*
 * Supplies a PrsServiceApiFactory from PrsModule.providePrsServiceApiFactory, which takes a plain
 * OkHttpClient. The client comes from a Provider that is resolved on each get() call. The result
 * is checked for null before it is returned, and no instance is held between calls.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.services.prs.PrsServiceApiFactory;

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
    "rawtypes"
})
public final class PrsModule_ProvidePrsServiceApiFactoryFactory implements Factory<PrsServiceApiFactory> {
  public final PrsModule module;

  // The dependency here is an okhttp3.OkHttpClient itself, not the OkHttpClientProvider type that
  // the linking API factory depends on.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public PrsModule_ProvidePrsServiceApiFactoryFactory(PrsModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PrsServiceApiFactory get() {
    return providePrsServiceApiFactory(module, okHttpClientProvider.get());
  }

  public static PrsModule_ProvidePrsServiceApiFactoryFactory create(PrsModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PrsModule_ProvidePrsServiceApiFactoryFactory(module, okHttpClientProvider);
  }

  public static PrsServiceApiFactory providePrsServiceApiFactory(PrsModule instance,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrsServiceApiFactory(okHttpClient));
  }
}
