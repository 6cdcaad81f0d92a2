/*
 * Fills three dependency fields of a PreTxFragment that already exists. injectMembers resolves the
 * main screen navigator, home navigator and navigator providers in that order and passes each
 * result to a static inject method that sets one field directly. The providers are kept from
 * construction and not touched before injectMembers runs.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreTxFragment_MembersInjector implements MembersInjector<PreTxFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  /**
   * Supplies the concrete HomeNavigatorImpl, which is stored in the fragment field named
   * homeNavigator.
   */
  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public final Provider<Navigator> navigatorProvider;

  public PreTxFragment_MembersInjector(Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<Navigator> navigatorProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PreTxFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<Navigator> navigatorProvider) {
    return new PreTxFragment_MembersInjector(mainScreenNavigatorProvider, homeNavigatorImplProvider, navigatorProvider);
  }

  /**
   * A provider that throws stops injection there, leaving earlier fields set and later ones
   * unchanged.
   */
  @Override
  public void injectMembers(PreTxFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectHomeNavigator(instance, homeNavigatorImplProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMainScreenNavigator(PreTxFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  public static void injectHomeNavigator(PreTxFragment instance,
      HomeNavigatorImpl homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  /**
   * Assigns without a null check.
   */
  public static void injectNavigator(PreTxFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
