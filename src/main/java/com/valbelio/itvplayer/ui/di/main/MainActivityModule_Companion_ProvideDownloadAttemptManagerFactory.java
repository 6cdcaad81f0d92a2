/*
 * Supplies the AttemptManager for DownloadAttempt to Dagger, built from a checks provider, an
 * attempt resolver and a DialogNavigator. It calls a static companion method on MainActivityModule
 * instead of a method on a module instance, so it stores only the three dependency providers.
 * get() resolves them and routes through the static provide method, whose null check also covers
 * direct callers.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager;
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver;
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityModule_Companion_ProvideDownloadAttemptManagerFactory implements Factory<AttemptManager<DownloadAttempt>> {
  /**
   * Supplies the checks for download attempts. The shared DownloadAttempt type parameter ties the
   * checks, the resolver and the resulting manager to the same attempt type.
   */
  public final Provider<ChecksProvider<DownloadAttempt>> checksProvider;

  public final Provider<AttemptResolver<DownloadAttempt>> attemptResolverProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public MainActivityModule_Companion_ProvideDownloadAttemptManagerFactory(
      Provider<ChecksProvider<DownloadAttempt>> checksProvider,
      Provider<AttemptResolver<DownloadAttempt>> attemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.checksProvider = checksProvider;
    this.attemptResolverProvider = attemptResolverProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MainActivityModule_Companion_ProvideDownloadAttemptManagerFactory create(
      Provider<ChecksProvider<DownloadAttempt>> checksProvider,
      Provider<AttemptResolver<DownloadAttempt>> attemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new MainActivityModule_Companion_ProvideDownloadAttemptManagerFactory(checksProvider, attemptResolverProvider, dialogNavigatorProvider);
  }

  public static AttemptManager<DownloadAttempt> provideDownloadAttemptManager(
      ChecksProvider<DownloadAttempt> checksProvider,
      AttemptResolver<DownloadAttempt> attemptResolver, DialogNavigator dialogNavigator) {
    // A null manager from the companion method fails here with a NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.Companion.provideDownloadAttemptManager(checksProvider, attemptResolver, dialogNavigator));
  }

  @Override
  public AttemptManager<DownloadAttempt> get() {
    // The checks are resolved first, then the resolver, then the dialog navigator, and all three
    // are requested again on every call.
    return provideDownloadAttemptManager(checksProvider.get(), attemptResolverProvider.get(), dialogNavigatorProvider.get());
  }
}
