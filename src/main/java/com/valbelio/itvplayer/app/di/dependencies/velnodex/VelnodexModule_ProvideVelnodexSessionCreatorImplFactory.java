/*
 * Each get pulls four dependencies in a fixed order and passes them, with the stored module, to
 * the module's provide method, which returns the concrete creator. The order is dev flags, logger,
 * live playback policy, then flag reader. The session emitter factory in this package takes this
 * concrete type as its input, so any change to how the creator is built also reaches the emitter
 * and the ad state emitter chain that depends on it.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl;
import com.valbelio.itvplayer.velnodex.setup.LivePlaybackPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the concrete VelnodexSessionCreatorImpl from dev flags, a logger, the live playback policy
 * and app config flags. Other factories depend on this concrete type directly.
 */
public final class VelnodexModule_ProvideVelnodexSessionCreatorImplFactory implements Factory<VelnodexSessionCreatorImpl> {
  public final VelnodexModule module;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LivePlaybackPolicy> livePlaybackPolicyProvider;

  public final Provider<AppConfigFlagReader> flagReaderProvider;

  public VelnodexModule_ProvideVelnodexSessionCreatorImplFactory(VelnodexModule module,
      Provider<DevFlagsProvider> devFlagsProvider, Provider<Logger> loggerProvider,
      Provider<LivePlaybackPolicy> livePlaybackPolicyProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    this.module = module;
    this.devFlagsProvider = devFlagsProvider;
    this.loggerProvider = loggerProvider;
    this.livePlaybackPolicyProvider = livePlaybackPolicyProvider;
    this.flagReaderProvider = flagReaderProvider;
  }

  @Override
  public VelnodexSessionCreatorImpl get() {
    // The four providers are read left to right, so if an earlier one throws, the later ones are
    // never asked.
    return provideVelnodexSessionCreatorImpl(module, devFlagsProvider.get(), loggerProvider.get(), livePlaybackPolicyProvider.get(), flagReaderProvider.get());
  }

  public static VelnodexModule_ProvideVelnodexSessionCreatorImplFactory create(VelnodexModule module,
      Provider<DevFlagsProvider> devFlagsProvider, Provider<Logger> loggerProvider,
      Provider<LivePlaybackPolicy> livePlaybackPolicyProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    return new VelnodexModule_ProvideVelnodexSessionCreatorImplFactory(module, devFlagsProvider, loggerProvider, livePlaybackPolicyProvider, flagReaderProvider);
  }

  /**
   * The parameters named with a Provider suffix here hold resolved instances, not Provider
   * wrappers.
   */
  public static VelnodexSessionCreatorImpl provideVelnodexSessionCreatorImpl(VelnodexModule module,
      DevFlagsProvider devFlagsProvider, Logger logger,
      LivePlaybackPolicy livePlaybackPolicyProvider,
      AppConfigFlagReader flagReaderProvider) {
    // A null VelnodexSessionCreatorImpl from the module becomes a NullPointerException here,
    // before any dependent factory receives it.
    return Preconditions.checkNotNullFromProvides(module.provideVelnodexSessionCreatorImpl(devFlagsProvider, logger, livePlaybackPolicyProvider, flagReaderProvider));
  }
}
