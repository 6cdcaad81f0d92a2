/*
 * Builds the Player by passing eight collaborators, each taken from its own provider, to
 * ExoplayerModule's provides method. create() and the constructor only store providers, and no
 * dependency is resolved until get() runs. get() resolves every provider in argument order, then
 * calls the static helper. The helper forwards the same arguments to the module and throws if it
 * returns null. The factory keeps no Player, so every get() call builds a new one.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper;
import com.valbelio.itvplayer.exoplayer.builder.MediaCreatorFactory;
import com.valbelio.itvplayer.exoplayer.trackselection.TrackSelector;
import com.valbelio.itvplayer.features.player.Player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerModule_ProvidePlayer$exoplayer_releaseFactory implements Factory<Player> {
  // Module whose provides method does the actual construction; it is passed to the static helper
  // as the receiver.
  public final ExoplayerModule module;

  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

  public final Provider<TrackSelector> trackSelectorProvider;

  public final Provider<ExoplayerErrorFactory> exoplayerErrorFactoryProvider;

  public final Provider<MediaCreatorFactory> mediaCreatorFactoryProvider;

  public final Provider<InfoCreator> infoCreatorProvider;

  public final Provider<ControlsCreator> controlsCreatorProvider;

  public final Provider<LiveWindowChecker> liveWindowCheckerProvider;

  public final Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider;

  public ExoplayerModule_ProvidePlayer$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<TrackSelector> trackSelectorProvider,
      Provider<ExoplayerErrorFactory> exoplayerErrorFactoryProvider,
      Provider<MediaCreatorFactory> mediaCreatorFactoryProvider,
      Provider<InfoCreator> infoCreatorProvider, Provider<ControlsCreator> controlsCreatorProvider,
      Provider<LiveWindowChecker> liveWindowCheckerProvider,
      Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider) {
    this.module = module;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.exoplayerErrorFactoryProvider = exoplayerErrorFactoryProvider;
    this.mediaCreatorFactoryProvider = mediaCreatorFactoryProvider;
    this.infoCreatorProvider = infoCreatorProvider;
    this.controlsCreatorProvider = controlsCreatorProvider;
    this.liveWindowCheckerProvider = liveWindowCheckerProvider;
    this.convivaVideoAnalyticsWrapperProvider = convivaVideoAnalyticsWrapperProvider;
  }

  @Override
  public Player get() {
    // Java evaluates these arguments left to right, so the wrapper provider is resolved first and
    // the analytics wrapper last. If any provider throws, the later ones are not called and the
    // module method never runs.
    return providePlayer$exoplayer_release(module, exoPlayerWrapperProvider.get(), trackSelectorProvider.get(), exoplayerErrorFactoryProvider.get(), mediaCreatorFactoryProvider.get(), infoCreatorProvider.get(), controlsCreatorProvider.get(), liveWindowCheckerProvider.get(), convivaVideoAnalyticsWrapperProvider.get());
  }

  // Static entry point that only wraps the constructor; it takes providers rather than values, so
  // it can be wired before any dependency exists.
  public static ExoplayerModule_ProvidePlayer$exoplayer_releaseFactory create(ExoplayerModule module,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<TrackSelector> trackSelectorProvider,
      Provider<ExoplayerErrorFactory> exoplayerErrorFactoryProvider,
      Provider<MediaCreatorFactory> mediaCreatorFactoryProvider,
      Provider<InfoCreator> infoCreatorProvider, Provider<ControlsCreator> controlsCreatorProvider,
      Provider<LiveWindowChecker> liveWindowCheckerProvider,
      Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider) {
    return new ExoplayerModule_ProvidePlayer$exoplayer_releaseFactory(module, exoPlayerWrapperProvider, trackSelectorProvider, exoplayerErrorFactoryProvider, mediaCreatorFactoryProvider, infoCreatorProvider, controlsCreatorProvider, liveWindowCheckerProvider, convivaVideoAnalyticsWrapperProvider);
  }

  // Takes values that are already resolved, so it can build a Player without any Provider; the
  // argument order matches the module method exactly.
  public static Player providePlayer$exoplayer_release(ExoplayerModule instance,
      ExoPlayerWrapper exoPlayerWrapper, TrackSelector trackSelector,
      ExoplayerErrorFactory exoplayerErrorFactory, MediaCreatorFactory mediaCreatorFactory,
      InfoCreator infoCreator, ControlsCreator controlsCreator,
      LiveWindowChecker liveWindowChecker,
      ConvivaVideoAnalyticsWrapper convivaVideoAnalyticsWrapper) {
    // A null Player from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePlayer$exoplayer_release(exoPlayerWrapper, trackSelector, exoplayerErrorFactory, mediaCreatorFactory, infoCreator, controlsCreator, liveWindowChecker, convivaVideoAnalyticsWrapper));
  }
}
