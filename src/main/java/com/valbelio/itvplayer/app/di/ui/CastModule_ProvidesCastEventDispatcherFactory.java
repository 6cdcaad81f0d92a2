/*
 * Supplies a CastEventDispatcher by passing a CastContext to
 * CastModule.providesCastEventDispatcher and null-checking the result. The CastContext is fetched
 * only when get() runs. It has the same shape as the device-state dispatcher factory and differs
 * only in the module method it calls.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesCastEventDispatcherFactory implements Factory<CastEventDispatcher> {
  public final CastModule module;

  public final Provider<CastContext> castContextProvider;

  public CastModule_ProvidesCastEventDispatcherFactory(CastModule module,
      Provider<CastContext> castContextProvider) {
    this.module = module;
    this.castContextProvider = castContextProvider;
  }

  @Override
  public CastEventDispatcher get() {
    // Each call fetches the CastContext and asks the module again, since no scope is declared.
    return providesCastEventDispatcher(module, castContextProvider.get());
  }

  public static CastModule_ProvidesCastEventDispatcherFactory create(CastModule module,
      Provider<CastContext> castContextProvider) {
    // A static entry point that builds the same object as the constructor from the same arguments.
    return new CastModule_ProvidesCastEventDispatcherFactory(module, castContextProvider);
  }

  public static CastEventDispatcher providesCastEventDispatcher(CastModule instance,
      CastContext castContext) {
    // A null result throws NullPointerException before it can reach CastPlaybackEventDispatcher,
    // which takes this type as an input.
    return Preconditions.checkNotNullFromProvides(instance.providesCastEventDispatcher(castContext));
  }
}
