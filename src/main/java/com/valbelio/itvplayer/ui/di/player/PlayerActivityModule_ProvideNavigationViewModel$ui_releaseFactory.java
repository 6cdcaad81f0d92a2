/*
 * Supplies NavigationViewModel objects for PlayerScope; unlike the other player factories here it
 * takes no providers, because the view model is built with its no-argument constructor. create
 * stores the module, and each get goes through the static helper and returns a new
 * NavigationViewModel.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivityModule_ProvideNavigationViewModel$ui_releaseFactory implements Factory<NavigationViewModel> {
  public final PlayerActivityModule module;

  public PlayerActivityModule_ProvideNavigationViewModel$ui_releaseFactory(PlayerActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationViewModel get() {
    return provideNavigationViewModel$ui_release(module);
  }

  public static PlayerActivityModule_ProvideNavigationViewModel$ui_releaseFactory create(
      PlayerActivityModule module) {
    return new PlayerActivityModule_ProvideNavigationViewModel$ui_releaseFactory(module);
  }

  // Builds the view model directly with new instead of calling a module method, so
  // checkNotNullFromProvides here can never receive null.
  public static NavigationViewModel provideNavigationViewModel$ui_release(
      PlayerActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(new NavigationViewModel());
  }
}
