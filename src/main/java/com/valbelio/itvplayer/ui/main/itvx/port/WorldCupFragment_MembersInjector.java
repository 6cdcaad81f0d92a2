/*
 * Fills the two dependency fields of a WorldCupFragment that already exists. injectMembers
 * resolves the main screen navigator and then the HomeNavigatorImpl provider, once each, and
 * static inject methods assign the values directly, so the fragment fields cannot be private.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorldCupFragment_MembersInjector implements MembersInjector<WorldCupFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public WorldCupFragment_MembersInjector(Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
  }

  public static MembersInjector<WorldCupFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    return new WorldCupFragment_MembersInjector(mainScreenNavigatorProvider, homeNavigatorImplProvider);
  }

  /**
   * A throw from the first provider leaves homeNavigatorImpl unchanged. A later call overwrites
   * both fields.
   */
  @Override
  public void injectMembers(WorldCupFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectHomeNavigatorImpl(instance, homeNavigatorImplProvider.get());
  }

  public static void injectMainScreenNavigator(WorldCupFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * Plain assignment that can be used alone to replace just the home navigator. Null is stored as
   * is.
   */
  public static void injectHomeNavigatorImpl(WorldCupFragment instance,
      HomeNavigatorImpl homeNavigatorImpl) {
    instance.homeNavigatorImpl = homeNavigatorImpl;
  }
}
