/*
 * Fills the three dependency fields of an ItvxHomeFragment that already exists. injectMembers
 * pulls one object from each stored provider and writes it through the matching static inject
 * method, which is a plain field assignment. The static methods can also be called alone to set a
 * single field. Because they assign the fields from another class, those fields cannot be private.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ItvxHomeFragment_MembersInjector implements MembersInjector<ItvxHomeFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<DeepLinkMainMapper> deepLinkMainMapperProvider;

  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public ItvxHomeFragment_MembersInjector(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.deepLinkMainMapperProvider = deepLinkMainMapperProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
  }

  public static MembersInjector<ItvxHomeFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DeepLinkMainMapper> deepLinkMainMapperProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    return new ItvxHomeFragment_MembersInjector(mainScreenNavigatorProvider, deepLinkMainMapperProvider, homeNavigatorImplProvider);
  }

  /**
   * Fields are written in this order: main screen navigator, deep link mapper, home navigator. If
   * a provider throws, earlier fields keep their new values and later ones are left as they were.
   * Calling this twice overwrites all three fields.
   */
  @Override
  public void injectMembers(ItvxHomeFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectDeepLinkMainMapper(instance, deepLinkMainMapperProvider.get());
    injectHomeNavigatorImpl(instance, homeNavigatorImplProvider.get());
  }

  public static void injectMainScreenNavigator(ItvxHomeFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  public static void injectDeepLinkMainMapper(ItvxHomeFragment instance,
      DeepLinkMainMapper deepLinkMainMapper) {
    instance.deepLinkMainMapper = deepLinkMainMapper;
  }

  public static void injectHomeNavigatorImpl(ItvxHomeFragment instance,
      HomeNavigatorImpl homeNavigatorImpl) {
    instance.homeNavigatorImpl = homeNavigatorImpl;
  }
}
