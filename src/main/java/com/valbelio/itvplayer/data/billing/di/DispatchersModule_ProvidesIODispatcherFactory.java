/*
 * Supplies the kotlinx IO coroutine dispatcher under this package's Dispatcher qualifier; get and
 * the static providesIODispatcher both return Dispatchers.IO, and create hands out one shared,
 * stateless factory.
 */
package com.valbelio.itvplayer.data.billing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata
@QualifierMetadata("com.valbelio.itvplayer.data.billing.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so null never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
  }

  // INSTANCE is built when this holder class is first loaded, which happens on the first create
  // call.
  public static final class InstanceHolder {
    public static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();
  }
}
