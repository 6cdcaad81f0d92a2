/*
 * Supplies a PlayerTimer that is a new PlayerTimerImpl on every get() call; the factory holds a
 * module but needs no other dependencies.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.player.PlayerTimer;
import com.valbelio.itvplayer.ui.player.PlayerTimerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvidesPlayerAnimationTimer$ui_releaseFactory implements Factory<PlayerTimer> {
  public final PlayerActivityModule module;

  /**
   * Only the module is held, as no provider-backed dependencies are needed to build the timer.
   */
  public PlayerActivityModule_ProvidesPlayerAnimationTimer$ui_releaseFactory(
      PlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public PlayerTimer get() {
    return providesPlayerAnimationTimer$ui_release(module);
  }

  public static PlayerActivityModule_ProvidesPlayerAnimationTimer$ui_releaseFactory create(
      PlayerActivityModule module) {
    return new PlayerActivityModule_ProvidesPlayerAnimationTimer$ui_releaseFactory(module);
  }

  /**
   * The timer comes straight from the PlayerTimerImpl constructor, and since a constructor never
   * yields null, checkNotNullFromProvides always passes its value through.
   */
  public static PlayerTimer providesPlayerAnimationTimer$ui_release(PlayerActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(new PlayerTimerImpl());
  }
}
