/*
 * Supplies a CastDeviceStateEventDispatcher built by CastModule from a CastContext, which is
 * fetched from its provider when get() runs. The CastPlaybackEventDispatcher factory in this
 * package takes this type as one of its inputs.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher;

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
public final class CastModule_ProvidesCastDeviceStateEventDispatcherFactory implements Factory<CastDeviceStateEventDispatcher> {
  public final CastModule module;

  // The CastEventDispatcher factory also takes a CastContext. Whether both receive the same
  // instance depends on how the CastContext binding is set up.
  public final Provider<CastContext> castContextProvider;

  public CastModule_ProvidesCastDeviceStateEventDispatcherFactory(CastModule module,
      Provider<CastContext> castContextProvider) {
    this.module = module;
    this.castContextProvider = castContextProvider;
  }

  @Override
  public CastDeviceStateEventDispatcher get() {
    // Unscoped, so each call asks the module for a dispatcher again.
    return providesCastDeviceStateEventDispatcher(module, castContextProvider.get());
  }

  public static CastModule_ProvidesCastDeviceStateEventDispatcherFactory create(CastModule module,
      Provider<CastContext> castContextProvider) {
    return new CastModule_ProvidesCastDeviceStateEventDispatcherFactory(module, castContextProvider);
  }

  public static CastDeviceStateEventDispatcher providesCastDeviceStateEventDispatcher(
      CastModule instance, CastContext castContext) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCastDeviceStateEventDispatcher(castContext));
  }
}
