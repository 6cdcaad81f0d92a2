/*
 * Copies three dependencies into a CategoriesFragment's fields. injectMembers asks each stored
 * Provider for a value, in the order main screen navigator, home navigator, then navigation state,
 * and passes each value to the matching static setter. Each static setter writes one field, so a
 * caller that already holds a value can set it without a Provider.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.navigation.MainNavigationState;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public final Provider<MainNavigationState> navigationStateProvider;

  public CategoriesFragment_MembersInjector(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<MainNavigationState> navigationStateProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  /**
   * Gives the same result as the constructor. The three Providers are stored as given and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<CategoriesFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<MainNavigationState> navigationStateProvider) {
    return new CategoriesFragment_MembersInjector(mainScreenNavigatorProvider, homeNavigatorImplProvider, navigationStateProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Each get() runs at injection time, so the instance receives whatever the Provider returns at
    // that moment, including a new object if that Provider makes one per call.
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectHomeNavigatorImpl(instance, homeNavigatorImplProvider.get());
    injectNavigationState(instance, navigationStateProvider.get());
  }

  public static void injectMainScreenNavigator(CategoriesFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    // Assigns the field directly, so the fragment's field must not be private to this package.
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  public static void injectHomeNavigatorImpl(CategoriesFragment instance,
      HomeNavigatorImpl homeNavigatorImpl) {
    instance.homeNavigatorImpl = homeNavigatorImpl;
  }

  public static void injectNavigationState(CategoriesFragment instance,
      MainNavigationState navigationState) {
    instance.navigationState = navigationState;
  }
}
