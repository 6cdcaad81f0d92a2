/*
 * Each get asks velnodexSessionProvider for a VelnodexSessionEmitter and passes it to the module
 * instance's provide method, so that method runs once per get. The DynamicAdStateEmitterImpl made
 * here is the input that the DynamicAdStateEmitter factory in this package takes from its
 * provider.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.velnodex.DynamicAdStateEmitterImpl;
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates the DynamicAdStateEmitterImpl from a VelnodexSessionEmitter. The member named
 * velnodexSessionProvider supplies that emitter.
 */
public final class VelnodexModule_ProvideDynamicAdBreakCoordinatorImplFactory implements Factory<DynamicAdStateEmitterImpl> {
  public final VelnodexModule module;

  public final Provider<VelnodexSessionEmitter> velnodexSessionProvider;

  public VelnodexModule_ProvideDynamicAdBreakCoordinatorImplFactory(VelnodexModule module,
      Provider<VelnodexSessionEmitter> velnodexSessionProvider) {
    this.module = module;
    this.velnodexSessionProvider = velnodexSessionProvider;
  }

  @Override
  public DynamicAdStateEmitterImpl get() {
    // The emitter is resolved first, so a failure in building it stops get before the module
    // method is reached.
    return provideDynamicAdBreakCoordinatorImpl(module, velnodexSessionProvider.get());
  }

  public static VelnodexModule_ProvideDynamicAdBreakCoordinatorImplFactory create(
      VelnodexModule module, Provider<VelnodexSessionEmitter> velnodexSessionProvider) {
    return new VelnodexModule_ProvideDynamicAdBreakCoordinatorImplFactory(module, velnodexSessionProvider);
  }

  public static DynamicAdStateEmitterImpl provideDynamicAdBreakCoordinatorImpl(
      VelnodexModule module, VelnodexSessionEmitter velnodexSessionProvider) {
    // A null DynamicAdStateEmitterImpl from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDynamicAdBreakCoordinatorImpl(velnodexSessionProvider));
  }
}
