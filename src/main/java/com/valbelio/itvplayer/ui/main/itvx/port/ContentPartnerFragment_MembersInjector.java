/*
 * Fills a ContentPartnerFragment's two fields. injectMembers fetches a value from each stored
 * Provider, main screen navigator first, and passes it to the matching static setter, which writes
 * one field.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContentPartnerFragment_MembersInjector implements MembersInjector<ContentPartnerFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public ContentPartnerFragment_MembersInjector(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
  }

  /**
   * Stores the Providers without calling them. Their values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<ContentPartnerFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    return new ContentPartnerFragment_MembersInjector(mainScreenNavigatorProvider, homeNavigatorImplProvider);
  }

  @Override
  public void injectMembers(ContentPartnerFragment instance) {
    // Calls get() again for every injection, so each fragment instance receives the Provider's
    // value at that moment.
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectHomeNavigatorImpl(instance, homeNavigatorImplProvider.get());
  }

  public static void injectMainScreenNavigator(ContentPartnerFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * Sets only this field and leaves the navigator field as it was.
   */
  public static void injectHomeNavigatorImpl(ContentPartnerFragment instance,
      HomeNavigatorImpl homeNavigatorImpl) {
    instance.homeNavigatorImpl = homeNavigatorImpl;
  }
}
