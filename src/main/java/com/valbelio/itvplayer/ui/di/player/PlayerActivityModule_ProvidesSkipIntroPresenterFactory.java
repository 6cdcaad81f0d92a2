/*
 * Supplies a SkipIntroPresenter by constructing a SkipIntroPresenterImpl directly; it needs no
 * dependencies other than the module reference it is handed.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenter;
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
public final class PlayerActivityModule_ProvidesSkipIntroPresenterFactory implements Factory<SkipIntroPresenter> {
  public final PlayerActivityModule module;

  public PlayerActivityModule_ProvidesSkipIntroPresenterFactory(PlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public SkipIntroPresenter get() {
    // Each call yields a fresh SkipIntroPresenterImpl, since nothing is stored between calls.
    return providesSkipIntroPresenter(module);
  }

  public static PlayerActivityModule_ProvidesSkipIntroPresenterFactory create(
      PlayerActivityModule module) {
    return new PlayerActivityModule_ProvidesSkipIntroPresenterFactory(module);
  }

  /**
   * The module instance is accepted but not used. The presenter is built here with its no-argument
   * constructor, so the null check cannot fail.
   */
  public static SkipIntroPresenter providesSkipIntroPresenter(PlayerActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(new SkipIntroPresenterImpl());
  }
}
