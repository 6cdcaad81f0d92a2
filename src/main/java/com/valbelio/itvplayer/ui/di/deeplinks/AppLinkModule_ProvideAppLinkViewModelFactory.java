/*
 * Builds an AppLinkViewModel for Dagger from an app session repository, a navigator, a deep-link
 * navigator, an app config flag reader and a coroutine scope. Unlike factories that hold a module
 * field, it takes no module parameter, and the provide method calls the single
 * AppLinkModule.INSTANCE. get() resolves the five providers and passes them to that static method,
 * which rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.deeplinks;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator;
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppLinkModule_ProvideAppLinkViewModelFactory implements Factory<AppLinkViewModel> {
  public final Provider<AppSessionRepository> appSessionRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * With no module to hold, the constructor and create take only the five providers, in the order
   * the provide method expects them.
   */
  public AppLinkModule_ProvideAppLinkViewModelFactory(
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppLinkViewModel get() {
    // Providers are asked left to right, repository first and scope last. No view model is kept,
    // so each get() asks the module for a new one.
    return provideAppLinkViewModel(appSessionRepositoryProvider.get(), navigatorProvider.get(), deepLinkNavigatorProvider.get(), appConfigFlagReaderProvider.get(), coroutineScopeProvider.get());
  }

  public static AppLinkModule_ProvideAppLinkViewModelFactory create(
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppLinkModule_ProvideAppLinkViewModelFactory(appSessionRepositoryProvider, navigatorProvider, deepLinkNavigatorProvider, appConfigFlagReaderProvider, coroutineScopeProvider);
  }

  public static AppLinkViewModel provideAppLinkViewModel(
      AppSessionRepository appSessionRepository, Navigator navigator,
      DeepLinkNavigator deepLinkNavigator, AppConfigFlagReader appConfigFlagReader,
      CoroutineScope coroutineScope) {
    // INSTANCE is a static field, so this works without any module object being injected. A null
    // result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppLinkModule.INSTANCE.provideAppLinkViewModel(appSessionRepository, navigator, deepLinkNavigator, appConfigFlagReader, coroutineScope));
  }
}
