/*
 * Lets Dagger obtain the MotherActivity binding on demand. get() pulls the current PlayerActivity
 * from its provider and passes it to the module's provideMotherActivity, and the static helper
 * rejects a null result. The constructor and create() only store the module and provider, so no
 * activity is fetched until get() runs.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;
import com.valbelio.itvplayer.ui.player.PlayerActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvideMotherActivityFactory implements Factory<MotherActivity> {
  public final PlayerActivityModule module;

  public final Provider<PlayerActivity> playerActivityProvider;

  public PlayerActivityModule_ProvideMotherActivityFactory(PlayerActivityModule module,
      Provider<PlayerActivity> playerActivityProvider) {
    this.module = module;
    this.playerActivityProvider = playerActivityProvider;
  }

  @Override
  public MotherActivity get() {
    return provideMotherActivity(module, playerActivityProvider.get());
  }

  public static PlayerActivityModule_ProvideMotherActivityFactory create(
      PlayerActivityModule module, Provider<PlayerActivity> playerActivityProvider) {
    return new PlayerActivityModule_ProvideMotherActivityFactory(module, playerActivityProvider);
  }

  public static MotherActivity provideMotherActivity(PlayerActivityModule instance,
      PlayerActivity playerActivity) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no MotherActivity
    // consumer ever receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMotherActivity(playerActivity));
  }
}
