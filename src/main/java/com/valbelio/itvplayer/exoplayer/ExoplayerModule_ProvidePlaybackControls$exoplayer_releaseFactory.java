/*
 * Supplies the Player.Controls view of a Player. get() resolves the Player from its provider and
 * passes it, with the module, to the static helper. The helper calls ExoplayerModule's provides
 * method and throws rather than return null. Nothing is cached here, so each get() asks the player
 * provider again and builds a fresh controls value.
 */
package com.valbelio.itvplayer.exoplayer;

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
public final class ExoplayerModule_ProvidePlaybackControls$exoplayer_releaseFactory implements Factory<Player.Controls> {
  public final ExoplayerModule module;

  public final Provider<Player> playerProvider;

  public ExoplayerModule_ProvidePlaybackControls$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<Player> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public Player.Controls get() {
    return providePlaybackControls$exoplayer_release(module, playerProvider.get());
  }

  public static ExoplayerModule_ProvidePlaybackControls$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Player> playerProvider) {
    return new ExoplayerModule_ProvidePlaybackControls$exoplayer_releaseFactory(module, playerProvider);
  }

  // Can be used without a factory instance when a Player is already built; the null check still
  // applies.
  public static Player.Controls providePlaybackControls$exoplayer_release(ExoplayerModule instance,
      Player player) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackControls$exoplayer_release(player));
  }
}
