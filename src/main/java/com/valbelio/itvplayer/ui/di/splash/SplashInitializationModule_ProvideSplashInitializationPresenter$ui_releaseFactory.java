/*
 * Builds the SplashInitializationPresenter from the SplashInitializationModule and six
 * dependencies: an app configuration refresher, the user session, the account manager, the
 * notification opt-in manager, development flags and a coroutine dispatcher. The constructor and
 * create capture providers only. get() resolves each provider in declaration order and forwards
 * the results to a static method that invokes the module and fails on a null result, which keeps
 * the construction rules inside the module.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashInitializationModule_ProvideSplashInitializationPresenter$ui_releaseFactory implements Factory<SplashInitializationPresenter> {
  public final SplashInitializationModule module;

  public final Provider<AppConfigRefresher> appConfigRefresherProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  public final Provider<NotificationOptInManager> notificationOptInManagerProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  /**
   * The dispatcher is supplied from outside and not chosen here, so the presenter's coroutine
   * threading depends on whichever CoroutineDispatcher this provider resolves to.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Provider references are stored as given, with no validation or resolution; each one is called
   * later, once per get().
   */
  public SplashInitializationModule_ProvideSplashInitializationPresenter$ui_releaseFactory(
      SplashInitializationModule module, Provider<AppConfigRefresher> appConfigRefresherProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.appConfigRefresherProvider = appConfigRefresherProvider;
    this.userSessionProvider = userSessionProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.notificationOptInManagerProvider = notificationOptInManagerProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SplashInitializationPresenter get() {
    // Resolution order is config refresher, session, account manager, opt-in manager, dev flags,
    // then dispatcher. An exception from any provider aborts the call before the module runs, and
    // no instance is remembered between calls.
    return provideSplashInitializationPresenter$ui_release(module, appConfigRefresherProvider.get(), userSessionProvider.get(), itvAccountManagerProvider.get(), notificationOptInManagerProvider.get(), devFlagsProviderProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SplashInitializationModule_ProvideSplashInitializationPresenter$ui_releaseFactory create(
      SplashInitializationModule module, Provider<AppConfigRefresher> appConfigRefresherProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SplashInitializationModule_ProvideSplashInitializationPresenter$ui_releaseFactory(module, appConfigRefresherProvider, userSessionProvider, itvAccountManagerProvider, notificationOptInManagerProvider, devFlagsProviderProvider, coroutineDispatcherProvider);
  }

  public static SplashInitializationPresenter provideSplashInitializationPresenter$ui_release(
      SplashInitializationModule instance, AppConfigRefresher appConfigRefresher,
      UserSession userSession, ItvAccountManager itvAccountManager,
      NotificationOptInManager notificationOptInManager, DevFlagsProvider devFlagsProvider,
      CoroutineDispatcher coroutineDispatcher) {
    // The module receives the values in the same order that get() resolves them.
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashInitializationPresenter$ui_release(appConfigRefresher, userSession, itvAccountManager, notificationOptInManager, devFlagsProvider, coroutineDispatcher));
  }
}
