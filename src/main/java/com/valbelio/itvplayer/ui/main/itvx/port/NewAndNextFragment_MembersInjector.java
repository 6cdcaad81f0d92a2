/*
 * Fills the two dependency fields of a NewAndNextFragment that already exists. injectMembers
 * resolves the main screen navigator provider and then the navigator provider, and each static
 * inject method assigns one field directly, so those fields cannot be private.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewAndNextFragment_MembersInjector implements MembersInjector<NewAndNextFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<Navigator> navigatorProvider;

  public NewAndNextFragment_MembersInjector(Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<Navigator> navigatorProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewAndNextFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<Navigator> navigatorProvider) {
    return new NewAndNextFragment_MembersInjector(mainScreenNavigatorProvider, navigatorProvider);
  }

  /**
   * If the first provider throws, the navigator field is left untouched. A second call overwrites
   * both fields.
   */
  @Override
  public void injectMembers(NewAndNextFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMainScreenNavigator(NewAndNextFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectNavigator(NewAndNextFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
