/*
 * Produces the PlayerStateEventGenerator by delegating to FeaturesModule's provide method. It
 * first supplies five event detectors: buffer, content break, paused, player prepared and seek
 * complete. The module instance and one provider per detector are stored at construction, get()
 * resolves every detector, and the static helper calls the module and rejects a null result. A
 * singleton scope is recorded, but this factory itself produces a new generator on each get().
 * Keeping one shared generator therefore depends on the component that wraps the factory.
 */
package com.valbelio.itvplayer.features;

import com.valbelio.itvplayer.features.playlistplayer.PlayerStateEventGenerator;
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.BufferEventDetector;
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.ContentBreakEventDetector;
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.PausedEventDetector;
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.PlayerPreparedEventDetector;
import com.valbelio.itvplayer.features.playlistplayer.eventdetectors.SeekCompleteEventDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeaturesModule_ProvidePlayerStateEventGenerator$usecasesFactory implements Factory<PlayerStateEventGenerator> {
  /**
   * This module instance is the object whose provide method actually builds the generator. The
   * stored reference is reused on every get().
   */
  public final FeaturesModule module;

  /**
   * Each detector field holds a provider rather than a detector. That means detectors are resolved
   * only when get() runs, not when the factory is built.
   */
  public final Provider<BufferEventDetector> bufferEventDetectorProvider;

  public final Provider<ContentBreakEventDetector> contentBreakEventDetectorProvider;

  public final Provider<PausedEventDetector> pausedEventDetectorProvider;

  public final Provider<PlayerPreparedEventDetector> playerPreparedEventDetectorProvider;

  public final Provider<SeekCompleteEventDetector> seekCompleteEventDetectorProvider;

  /**
   * Parameter order must stay aligned with create() and with the order in which the detectors are
   * handed to the module. Swapping two providers of the same type would compile silently.
   */
  public FeaturesModule_ProvidePlayerStateEventGenerator$usecasesFactory(FeaturesModule module,
      Provider<BufferEventDetector> bufferEventDetectorProvider,
      Provider<ContentBreakEventDetector> contentBreakEventDetectorProvider,
      Provider<PausedEventDetector> pausedEventDetectorProvider,
      Provider<PlayerPreparedEventDetector> playerPreparedEventDetectorProvider,
      Provider<SeekCompleteEventDetector> seekCompleteEventDetectorProvider) {
    this.module = module;
    this.bufferEventDetectorProvider = bufferEventDetectorProvider;
    this.contentBreakEventDetectorProvider = contentBreakEventDetectorProvider;
    this.pausedEventDetectorProvider = pausedEventDetectorProvider;
    this.playerPreparedEventDetectorProvider = playerPreparedEventDetectorProvider;
    this.seekCompleteEventDetectorProvider = seekCompleteEventDetectorProvider;
  }

  @Override
  public PlayerStateEventGenerator get() {
    // The detectors are resolved left to right in the listed order: buffer, content break, paused,
    // prepared, seek complete. All five are fetched again on every call, so each new generator
    // receives whatever those providers return at that moment.
    return providePlayerStateEventGenerator$usecases(module, bufferEventDetectorProvider.get(), contentBreakEventDetectorProvider.get(), pausedEventDetectorProvider.get(), playerPreparedEventDetectorProvider.get(), seekCompleteEventDetectorProvider.get());
  }

  /**
   * This static entry point takes the same arguments as the constructor and only forwards them. A
   * new factory object is made on each call, unlike the no-argument factories, which share one
   * instance.
   */
  public static FeaturesModule_ProvidePlayerStateEventGenerator$usecasesFactory create(
      FeaturesModule module,
      Provider<BufferEventDetector> bufferEventDetectorProvider,
      Provider<ContentBreakEventDetector> contentBreakEventDetectorProvider,
      Provider<PausedEventDetector> pausedEventDetectorProvider,
      Provider<PlayerPreparedEventDetector> playerPreparedEventDetectorProvider,
      Provider<SeekCompleteEventDetector> seekCompleteEventDetectorProvider) {
    return new FeaturesModule_ProvidePlayerStateEventGenerator$usecasesFactory(module, bufferEventDetectorProvider, contentBreakEventDetectorProvider, pausedEventDetectorProvider, playerPreparedEventDetectorProvider, seekCompleteEventDetectorProvider);
  }

  /**
   * Callers that already hold resolved detectors can use this method and bypass the providers. It
   * still goes through the module and the null check.
   */
  public static PlayerStateEventGenerator providePlayerStateEventGenerator$usecases(
      FeaturesModule instance, BufferEventDetector bufferEventDetector,
      ContentBreakEventDetector contentBreakEventDetector,
      PausedEventDetector pausedEventDetector,
      PlayerPreparedEventDetector playerPreparedEventDetector,
      SeekCompleteEventDetector seekCompleteEventDetector) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here. The null therefore never reaches the generator's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStateEventGenerator$usecases(bufferEventDetector, contentBreakEventDetector, pausedEventDetector, playerPreparedEventDetector, seekCompleteEventDetector));
  }
}
