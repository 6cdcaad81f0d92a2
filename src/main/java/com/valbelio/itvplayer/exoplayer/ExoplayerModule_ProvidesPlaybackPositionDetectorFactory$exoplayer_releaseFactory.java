/*
 * Supplies a PlaybackPositionDetectorFactory that ExoplayerModule builds from a TimerFactory.
 * get() resolves the timer factory from its provider, then the static helper calls the module's
 * provides method and throws NullPointerException if it returns null. No result is cached in this
 * class, so each get() resolves a TimerFactory and asks the module for a new detector factory.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.exoplayer.positiondetector.PlaybackPositionDetectorFactory;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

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
public final class ExoplayerModule_ProvidesPlaybackPositionDetectorFactory$exoplayer_releaseFactory implements Factory<PlaybackPositionDetectorFactory> {
  public final ExoplayerModule module;

  // Held as a Provider, so the TimerFactory is fetched only when get() runs, not when this factory
  // is built.
  public final Provider<TimerFactory> timerFactoryProvider;

  public ExoplayerModule_ProvidesPlaybackPositionDetectorFactory$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public PlaybackPositionDetectorFactory get() {
    return providesPlaybackPositionDetectorFactory$exoplayer_release(module, timerFactoryProvider.get());
  }

  public static ExoplayerModule_ProvidesPlaybackPositionDetectorFactory$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<TimerFactory> timerFactoryProvider) {
    return new ExoplayerModule_ProvidesPlaybackPositionDetectorFactory$exoplayer_releaseFactory(module, timerFactoryProvider);
  }

  // Can also be called directly with a ready TimerFactory, which skips the provider lookup.
  public static PlaybackPositionDetectorFactory providesPlaybackPositionDetectorFactory$exoplayer_release(
      ExoplayerModule instance, TimerFactory timerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackPositionDetectorFactory$exoplayer_release(timerFactory));
  }
}
