/*
 * Supplies a CastNavigator by calling PlayerScreenModule's provideCastNavigator and rejecting a
 * null result.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks this binding as unscoped, and the class keeps no instance, so
 * each get calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlayerScreenModule_ProvideCastNavigatorFactory implements Factory<CastNavigator> {
  public final PlayerScreenModule module;

  public PlayerScreenModule_ProvideCastNavigatorFactory(PlayerScreenModule module) {
    this.module = module;
  }

  @Override
  public CastNavigator get() {
    return provideCastNavigator(module);
  }

  public static PlayerScreenModule_ProvideCastNavigatorFactory create(PlayerScreenModule module) {
    return new PlayerScreenModule_ProvideCastNavigatorFactory(module);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw rather than pass a null navigator
   * onward.
   */
  public static CastNavigator provideCastNavigator(PlayerScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCastNavigator());
  }
}
