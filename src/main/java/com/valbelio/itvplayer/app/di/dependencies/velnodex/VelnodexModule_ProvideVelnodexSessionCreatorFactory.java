package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator;
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Narrows VelnodexSessionCreatorImpl to the VelnodexSessionCreator interface. The same Impl type is
 * also injected directly, as in the session emitter factory, so both views share one instance only
 * if the Impl binding is scoped.
 */
public final class VelnodexModule_ProvideVelnodexSessionCreatorFactory implements Factory<VelnodexSessionCreator> {
  public final VelnodexModule module;

  public final Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorImplProvider;

  public VelnodexModule_ProvideVelnodexSessionCreatorFactory(VelnodexModule module,
      Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorImplProvider) {
    this.module = module;
    this.velnodexSessionCreatorImplProvider = velnodexSessionCreatorImplProvider;
  }

  @Override
  public VelnodexSessionCreator get() {
    return provideVelnodexSessionCreator(module, velnodexSessionCreatorImplProvider.get());
  }

  public static VelnodexModule_ProvideVelnodexSessionCreatorFactory create(VelnodexModule module,
      Provider<VelnodexSessionCreatorImpl> velnodexSessionCreatorImplProvider) {
    return new VelnodexModule_ProvideVelnodexSessionCreatorFactory(module, velnodexSessionCreatorImplProvider);
  }

  public static VelnodexSessionCreator provideVelnodexSessionCreator(VelnodexModule module,
      VelnodexSessionCreatorImpl velnodexSessionCreatorImpl) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVelnodexSessionCreator(velnodexSessionCreatorImpl));
  }
}
