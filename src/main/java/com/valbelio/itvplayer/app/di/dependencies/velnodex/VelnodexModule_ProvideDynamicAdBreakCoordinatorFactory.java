/*
 * Binds the DynamicAdStateEmitter interface by handing a concrete DynamicAdStateEmitterImpl, taken
 * from its own provider, to the module instance's provide method. This factory holds a
 * VelnodexModule instance rather than calling a companion, so get calls a method on the stored
 * module and fails with a NullPointerException if that module is null.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter;
import com.valbelio.itvplayer.velnodex.DynamicAdStateEmitterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VelnodexModule_ProvideDynamicAdBreakCoordinatorFactory implements Factory<DynamicAdStateEmitter> {
  public final VelnodexModule module;

  public final Provider<DynamicAdStateEmitterImpl> dynamicAdBreakCoordinatorImplProvider;

  public VelnodexModule_ProvideDynamicAdBreakCoordinatorFactory(VelnodexModule module,
      Provider<DynamicAdStateEmitterImpl> dynamicAdBreakCoordinatorImplProvider) {
    this.module = module;
    this.dynamicAdBreakCoordinatorImplProvider = dynamicAdBreakCoordinatorImplProvider;
  }

  @Override
  public DynamicAdStateEmitter get() {
    // The Impl is resolved through its provider before the module method runs, so any failure
    // while building it surfaces here first.
    return provideDynamicAdBreakCoordinator(module, dynamicAdBreakCoordinatorImplProvider.get());
  }

  public static VelnodexModule_ProvideDynamicAdBreakCoordinatorFactory create(VelnodexModule module,
      Provider<DynamicAdStateEmitterImpl> dynamicAdBreakCoordinatorImplProvider) {
    return new VelnodexModule_ProvideDynamicAdBreakCoordinatorFactory(module, dynamicAdBreakCoordinatorImplProvider);
  }

  public static DynamicAdStateEmitter provideDynamicAdBreakCoordinator(VelnodexModule module,
      DynamicAdStateEmitterImpl dynamicAdBreakCoordinatorImpl) {
    // checkNotNullFromProvides rejects a null result from the module method with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDynamicAdBreakCoordinator(dynamicAdBreakCoordinatorImpl));
  }
}
