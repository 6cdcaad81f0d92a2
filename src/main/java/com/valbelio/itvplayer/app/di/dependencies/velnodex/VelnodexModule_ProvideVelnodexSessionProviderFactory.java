/*
 * Each get resolves a VelnodexSessionCreatorImpl and passes it to the module instance's provide
 * method to obtain a VelnodexSessionEmitter. That emitter is the input of the
 * DynamicAdStateEmitterImpl factory. The chain across these factories therefore runs from creator
 * impl to session emitter, to ad state emitter impl, to the ad state emitter interface.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl;
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Returns a VelnodexSessionEmitter despite the session-provider naming. It is built from the
 * concrete VelnodexSessionCreatorImpl rather than the VelnodexSessionCreator interface.
 */
public final class VelnodexModule_ProvideVelnodexSessionProviderFactory implements Factory<VelnodexSessionEmitter> {
  public final VelnodexModule module;

  public final Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorProvider;

  public VelnodexModule_ProvideVelnodexSessionProviderFactory(VelnodexModule module,
      Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorProvider) {
    this.module = module;
    this.velnodexSessionCreatorProvider = velnodexSessionCreatorProvider;
  }

  @Override
  public VelnodexSessionEmitter get() {
    // The creator is built through its provider on every get, so the emitter depends on whatever
    // instance that provider returns.
    return provideVelnodexSessionProvider(module, velnodexSessionCreatorProvider.get());
  }

  public static VelnodexModule_ProvideVelnodexSessionProviderFactory create(VelnodexModule module,
      Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorProvider) {
    return new VelnodexModule_ProvideVelnodexSessionProviderFactory(module, velnodexSessionCreatorProvider);
  }

  public static VelnodexSessionEmitter provideVelnodexSessionProvider(VelnodexModule module,
      VelnodexSessionCreatorImpl velnodexSessionCreator) {
    // checkNotNullFromProvides rejects a null emitter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVelnodexSessionProvider(velnodexSessionCreator));
  }
}
