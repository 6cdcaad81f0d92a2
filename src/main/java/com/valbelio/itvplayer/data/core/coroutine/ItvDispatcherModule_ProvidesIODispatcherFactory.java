/*
 * Supplies the kotlinx IO coroutine dispatcher under this package's Dispatcher qualifier, through
 * an ItvDispatcherModule instance held by the factory. get forwards that module to
 * providesIODispatcher, which returns Dispatchers.IO after a non-null check, so every call yields
 * the same shared dispatcher object.
 */
package com.valbelio.itvplayer.data.core.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata
@QualifierMetadata("com.valbelio.itvplayer.data.core.coroutine.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItvDispatcherModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  public final ItvDispatcherModule module;

  public ItvDispatcherModule_ProvidesIODispatcherFactory(ItvDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher(module);
  }

  // Each create call makes a new factory bound to the given module.
  public static ItvDispatcherModule_ProvidesIODispatcherFactory create(ItvDispatcherModule module) {
    return new ItvDispatcherModule_ProvidesIODispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIODispatcher(ItvDispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
  }
}
