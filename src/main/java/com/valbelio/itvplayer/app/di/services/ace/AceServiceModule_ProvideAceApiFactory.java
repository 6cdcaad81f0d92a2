/*
 * Provides an AceApi by taking an AceApiFactory from its provider on each get() call and passing
 * it to AceServiceModule.provideAceApi, with no caching between calls.
 */
package com.valbelio.itvplayer.app.di.services.ace;

import com.valbelio.itvplayer.services.ace.AceApi;
import com.valbelio.itvplayer.services.ace.AceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AceServiceModule_ProvideAceApiFactory implements Factory<AceApi> {
  public final AceServiceModule module;

  public final Provider<AceApiFactory> aceApiFactoryProvider;

  public AceServiceModule_ProvideAceApiFactory(AceServiceModule module,
      Provider<AceApiFactory> aceApiFactoryProvider) {
    this.module = module;
    this.aceApiFactoryProvider = aceApiFactoryProvider;
  }

  @Override
  public AceApi get() {
    return provideAceApi(module, aceApiFactoryProvider.get());
  }

  public static AceServiceModule_ProvideAceApiFactory create(AceServiceModule module,
      Provider<AceApiFactory> aceApiFactoryProvider) {
    return new AceServiceModule_ProvideAceApiFactory(module, aceApiFactoryProvider);
  }

  public static AceApi provideAceApi(AceServiceModule instance, AceApiFactory aceApiFactory) {
    // A null from the module method raises a NullPointerException here, so this factory never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAceApi(aceApiFactory));
  }
}
