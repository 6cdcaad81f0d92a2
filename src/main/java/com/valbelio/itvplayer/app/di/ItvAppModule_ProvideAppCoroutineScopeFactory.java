/*
 * Supplies a CoroutineScope: get() reads a CoroutineDispatcher from its provider, passes it to
 * ItvAppModule.provideAppCoroutineScope, and returns the scope only if it is non-null.
 */
package com.valbelio.itvplayer.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ItvAppModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final ItvAppModule module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ItvAppModule_ProvideAppCoroutineScopeFactory(ItvAppModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ItvAppModule_ProvideAppCoroutineScopeFactory create(ItvAppModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ItvAppModule_ProvideAppCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideAppCoroutineScope(ItvAppModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCoroutineScope(dispatcher));
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched on each call, and two get() calls make two calls to
    // provideAppCoroutineScope, so only the caller can keep a single shared scope.
    return provideAppCoroutineScope(module, dispatcherProvider.get());
  }
}
