/*
 * Supplies a ShortFormApi for injection. get() pulls a ShortFormApiFactory from its provider and
 * hands it to the module's provideShortFormApi, rejecting a null result. create() only stores the
 * module and provider, and the static provideShortFormApi lets callers pass an already built
 * factory.
 */
package com.valbelio.itvplayer.app.di.services.shortform;

import com.valbelio.itvplayer.services.shortform.ShortFormApi;
import com.valbelio.itvplayer.services.shortform.ShortFormApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShortFormApiModule_ProvideShortFormApiFactory
    implements Factory<ShortFormApi> {
  public final ShortFormApiModule module;

  public final Provider<ShortFormApiFactory> factory;

  public ShortFormApiModule_ProvideShortFormApiFactory(ShortFormApiModule module,
      Provider<ShortFormApiFactory> factory) {
    this.module = module;
    this.factory = factory;
  }

  @Override
  public ShortFormApi get() {
    // Each call asks the provider for the factory again and calls the module again, so this class
    // never caches a result.
    return provideShortFormApi(module, factory.get());
  }

  public static ShortFormApiModule_ProvideShortFormApiFactory create(ShortFormApiModule module,
      Provider<ShortFormApiFactory> factory) {
    return new ShortFormApiModule_ProvideShortFormApiFactory(module, factory);
  }

  public static ShortFormApi provideShortFormApi(ShortFormApiModule instance,
      ShortFormApiFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideShortFormApi(factory));
  }
}
