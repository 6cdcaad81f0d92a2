/*
 * Supplies a SimpleOnwardJourneyScheduler by resolving a TimerFactory and a PlaylistPlayer from
 * their providers and passing both to the module's providesSimpleOnwardJourneyScheduler$ui_release
 * method, checking the result for null before returning it.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer;
import com.valbelio.itvplayer.ui.player.onwardjourney.SimpleOnwardJourneyScheduler;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names PlayerScope, but nothing is cached in this class, so each get call asks
 * the module anew.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
public final class PlayerActivityModule_ProvidesSimpleOnwardJourneyScheduler$ui_releaseFactory implements Factory<SimpleOnwardJourneyScheduler> {
  public final PlayerActivityModule module;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<PlaylistPlayer> playlistPlayerProvider;

  public PlayerActivityModule_ProvidesSimpleOnwardJourneyScheduler$ui_releaseFactory(
      PlayerActivityModule module, Provider<TimerFactory> timerFactoryProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
  }

  @Override
  public SimpleOnwardJourneyScheduler get() {
    // The timer factory provider is resolved before the playlist player provider, and both are
    // fetched again on every call.
    return providesSimpleOnwardJourneyScheduler$ui_release(module, timerFactoryProvider.get(), playlistPlayerProvider.get());
  }

  public static PlayerActivityModule_ProvidesSimpleOnwardJourneyScheduler$ui_releaseFactory create(
      PlayerActivityModule module, Provider<TimerFactory> timerFactoryProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    return new PlayerActivityModule_ProvidesSimpleOnwardJourneyScheduler$ui_releaseFactory(module, timerFactoryProvider, playlistPlayerProvider);
  }

  /**
   * Can be called directly with concrete dependencies; a null result from the module becomes a
   * NullPointerException instead of being returned.
   */
  public static SimpleOnwardJourneyScheduler providesSimpleOnwardJourneyScheduler$ui_release(
      PlayerActivityModule instance, TimerFactory timerFactory, PlaylistPlayer playlistPlayer) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleOnwardJourneyScheduler$ui_release(timerFactory, playlistPlayer));
  }
}
