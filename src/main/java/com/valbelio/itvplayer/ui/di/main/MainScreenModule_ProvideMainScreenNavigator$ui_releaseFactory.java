/*
 * Builds the MainScreenNavigator for the main activity's graph by passing a Navigator and a
 * DeepLinkMapper to MainScreenModule.provideMainScreenNavigator$ui_release. The constructor only
 * stores the module and the two providers. Each get() resolves the navigator first, then the
 * mapper, and hands both to the static helper. The helper turns a null result into an exception.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainScreenModule_ProvideMainScreenNavigator$ui_releaseFactory implements Factory<MainScreenNavigator> {
  public final MainScreenModule module;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Within this package the DeepLinkMapper binding is supplied by
   * MainScreenModule_ProvideDeepLinkMapper$ui_releaseFactory, so this provider normally delegates
   * there.
   */
  public final Provider<DeepLinkMapper> deepLinkMapperProvider;

  public MainScreenModule_ProvideMainScreenNavigator$ui_releaseFactory(MainScreenModule module,
      Provider<Navigator> navigatorProvider, Provider<DeepLinkMapper> deepLinkMapperProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkMapperProvider = deepLinkMapperProvider;
  }

  @Override
  public MainScreenNavigator get() {
    // Both providers are called on every get(), navigator first. An exception from either stops
    // the call before the module runs.
    return provideMainScreenNavigator$ui_release(module, navigatorProvider.get(), deepLinkMapperProvider.get());
  }

  public static MainScreenModule_ProvideMainScreenNavigator$ui_releaseFactory create(
      MainScreenModule module, Provider<Navigator> navigatorProvider,
      Provider<DeepLinkMapper> deepLinkMapperProvider) {
    // Same arguments in the same order as the constructor; no checks are added.
    return new MainScreenModule_ProvideMainScreenNavigator$ui_releaseFactory(module, navigatorProvider, deepLinkMapperProvider);
  }

  public static MainScreenNavigator provideMainScreenNavigator$ui_release(MainScreenModule instance,
      Navigator navigator, DeepLinkMapper deepLinkMapper) {
    // A null navigator from the module raises NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenNavigator$ui_release(navigator, deepLinkMapper));
  }
}
