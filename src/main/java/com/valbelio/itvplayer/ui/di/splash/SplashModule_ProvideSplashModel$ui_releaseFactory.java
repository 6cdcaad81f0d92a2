/*
 * Creates SplashModel instances from an AppSessionRepository and a CoroutineScope, both resolved
 * from providers on each get(). Unlike the other splash factories it keeps no module field,
 * because the static method calls SplashModule.INSTANCE directly.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository;
import com.valbelio.itvplayer.ui.splash.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashModule_ProvideSplashModel$ui_releaseFactory implements Factory<SplashModel> {
  public final Provider<AppSessionRepository> appSessionRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public SplashModule_ProvideSplashModel$ui_releaseFactory(
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SplashModel get() {
    return provideSplashModel$ui_release(appSessionRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static SplashModule_ProvideSplashModel$ui_releaseFactory create(
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SplashModule_ProvideSplashModel$ui_releaseFactory(appSessionRepositoryProvider, coroutineScopeProvider);
  }

  public static SplashModel provideSplashModel$ui_release(
      AppSessionRepository appSessionRepository, CoroutineScope coroutineScope) {
    // Because the module is reached through the static INSTANCE, no module object needs to be
    // passed to create or the constructor. A null model still triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SplashModule.INSTANCE.provideSplashModel$ui_release(appSessionRepository, coroutineScope));
  }
}
