/*
 * Builds MainScreenNavigator objects for PlayerScope by handing a Navigator to
 * PlayerActivityModule. Only one dependency is involved: create saves the module and the Navigator
 * provider. get resolves that provider and calls the static helper, which asks the module for the
 * navigator and throws on a null result.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivityModule_ProvideMainScreenNavigator$ui_releaseFactory implements Factory<MainScreenNavigator> {
  public final PlayerActivityModule module;

  public final Provider<Navigator> navigatorProvider;

  public PlayerActivityModule_ProvideMainScreenNavigator$ui_releaseFactory(
      PlayerActivityModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MainScreenNavigator get() {
    // Each call fetches the Navigator again and asks the module for a MainScreenNavigator.
    return provideMainScreenNavigator$ui_release(module, navigatorProvider.get());
  }

  public static PlayerActivityModule_ProvideMainScreenNavigator$ui_releaseFactory create(
      PlayerActivityModule module, Provider<Navigator> navigatorProvider) {
    return new PlayerActivityModule_ProvideMainScreenNavigator$ui_releaseFactory(module, navigatorProvider);
  }

  // Wraps the module call in checkNotNullFromProvides, so a null never reaches the places where it
  // is injected.
  public static MainScreenNavigator provideMainScreenNavigator$ui_release(
      PlayerActivityModule instance, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenNavigator$ui_release(navigator));
  }
}
