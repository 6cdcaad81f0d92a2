/*
 * Supplies the Player.Info view of a Player. On each get() it resolves the Player from its
 * provider and passes it to ExoplayerModule's provides method through the static helper, which
 * throws instead of returning null.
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
public final class ExoplayerModule_ProvidePlayerInfo$exoplayer_releaseFactory implements Factory<Player.Info> {
  public final ExoplayerModule module;

  // Queried on every get() with no caching in this class, so which Player instance backs the info
  // depends on how this provider is bound.
  public final Provider<Player> playerProvider;

  public ExoplayerModule_ProvidePlayerInfo$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<Player> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public Player.Info get() {
    return providePlayerInfo$exoplayer_release(module, playerProvider.get());
  }

  public static ExoplayerModule_ProvidePlayerInfo$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Player> playerProvider) {
    return new ExoplayerModule_ProvidePlayerInfo$exoplayer_releaseFactory(module, playerProvider);
  }

  // Accepts a Player that is already resolved and skips the provider lookup.
  public static Player.Info providePlayerInfo$exoplayer_release(ExoplayerModule instance, Player player) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerInfo$exoplayer_release(player));
  }
}
