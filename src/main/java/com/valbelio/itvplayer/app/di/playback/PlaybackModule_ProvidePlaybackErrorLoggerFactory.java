/*
 * Supplies a PlaybackErrorLogger to Dagger by handing a Logger from its provider to the module's
 * providePlaybackErrorLogger method.
 */
package com.valbelio.itvplayer.app.di.playback;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides an instance of the {@link PlaybackErrorLogger} implementation.
 */
public final class PlaybackModule_ProvidePlaybackErrorLoggerFactory implements Factory<PlaybackErrorLogger> {
  public final PlaybackModule module;

  /**
   * Queried lazily: the Logger is not resolved at construction, only when get() runs.
   */
  public final Provider<Logger> loggerProvider;

  public PlaybackModule_ProvidePlaybackErrorLoggerFactory(PlaybackModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlaybackErrorLogger get() {
    return providePlaybackErrorLogger(module, loggerProvider.get());
  }

  public static PlaybackModule_ProvidePlaybackErrorLoggerFactory create(PlaybackModule module,
      Provider<Logger> loggerProvider) {
    return new PlaybackModule_ProvidePlaybackErrorLoggerFactory(module, loggerProvider);
  }

  public static PlaybackErrorLogger providePlaybackErrorLogger(PlaybackModule instance,
      Logger logger) {
    // A null from the module fails here with Dagger's NullPointerException rather than reaching
    // the caller; the static form lets code that already holds a Logger skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackErrorLogger(logger));
  }
}
