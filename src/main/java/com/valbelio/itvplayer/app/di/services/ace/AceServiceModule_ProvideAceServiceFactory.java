/*
 * Produces an AceService by combining an AceApi with a CoroutinesDispatcherProvider through
 * AceServiceModule. Both providers are stored at construction and read only inside get(), API
 * first. The static provideAceService performs the module call and the non-null check.
 */
package com.valbelio.itvplayer.app.di.services.ace;

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.services.ace.AceApi;
import com.valbelio.itvplayer.services.ace.AceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AceServiceModule_ProvideAceServiceFactory implements Factory<AceService> {
  public final AceServiceModule module;

  public final Provider<AceApi> aceApiProvider;

  public final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public AceServiceModule_ProvideAceServiceFactory(AceServiceModule module,
      Provider<AceApi> aceApiProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.aceApiProvider = aceApiProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AceService get() {
    // Each call reads both providers anew. Whether the same AceApi object is reused depends on how
    // aceApiProvider is bound, not on this class.
    return provideAceService(module, aceApiProvider.get(), dispatcherProviderProvider.get());
  }

  public static AceServiceModule_ProvideAceServiceFactory create(AceServiceModule module,
      Provider<AceApi> aceApiProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new AceServiceModule_ProvideAceServiceFactory(module, aceApiProvider, dispatcherProviderProvider);
  }

  public static AceService provideAceService(AceServiceModule instance, AceApi aceApi,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // A null service from the module surfaces here as a NullPointerException rather than later at
    // a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideAceService(aceApi, dispatcherProvider));
  }
}
