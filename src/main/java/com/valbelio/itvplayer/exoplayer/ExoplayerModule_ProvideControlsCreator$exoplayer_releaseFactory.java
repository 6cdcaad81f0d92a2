/*
 * Supplies the ControlsCreator by passing an ExoPlayerWrapper, an InfoCreator and a
 * PlaybackPositionDetectorFactory, each taken from its provider, to ExoplayerModule's provider
 * method. The binding carries PlayerScope in its scope metadata, but this class holds no instance
 * itself. Each get() calls the module again, so any reuse within one player depends on the
 * component that wraps this factory.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.exoplayer.positiondetector.PlaybackPositionDetectorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideControlsCreator$exoplayer_releaseFactory implements Factory<ControlsCreator> {
  public final ExoplayerModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs.
   */
  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

  public final Provider<InfoCreator> infoCreatorProvider;

  public final Provider<PlaybackPositionDetectorFactory> playbackPositionDetectorFactoryProvider;

  public ExoplayerModule_ProvideControlsCreator$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<InfoCreator> infoCreatorProvider,
      Provider<PlaybackPositionDetectorFactory> playbackPositionDetectorFactoryProvider) {
    this.module = module;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.infoCreatorProvider = infoCreatorProvider;
    this.playbackPositionDetectorFactoryProvider = playbackPositionDetectorFactoryProvider;
  }

  @Override
  public ControlsCreator get() {
    // Dependencies are resolved in parameter order: the wrapper, then the info creator, then the
    // detector factory.
    return provideControlsCreator$exoplayer_release(module, exoPlayerWrapperProvider.get(), infoCreatorProvider.get(), playbackPositionDetectorFactoryProvider.get());
  }

  public static ExoplayerModule_ProvideControlsCreator$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<InfoCreator> infoCreatorProvider,
      Provider<PlaybackPositionDetectorFactory> playbackPositionDetectorFactoryProvider) {
    return new ExoplayerModule_ProvideControlsCreator$exoplayer_releaseFactory(module, exoPlayerWrapperProvider, infoCreatorProvider, playbackPositionDetectorFactoryProvider);
  }

  public static ControlsCreator provideControlsCreator$exoplayer_release(ExoplayerModule instance,
      ExoPlayerWrapper exoPlayerWrapper, InfoCreator infoCreator,
      PlaybackPositionDetectorFactory playbackPositionDetectorFactory) {
    // Rejects a null ControlsCreator from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideControlsCreator$exoplayer_release(exoPlayerWrapper, infoCreator, playbackPositionDetectorFactory));
  }
}
