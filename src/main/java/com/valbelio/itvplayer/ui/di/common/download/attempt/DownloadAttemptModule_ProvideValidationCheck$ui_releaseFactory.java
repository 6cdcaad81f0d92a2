/*
 * Supplies a ValidationCheck from a DialogNavigator, a DialogMessenger, a
 * DownloadEventNotifierWrapper, a ContinueWatchingRepository and a kotlinx.coroutines
 * CoroutineScope. Each dependency sits behind a provider until get(), which resolves all five and
 * hands them, with the stored DownloadAttemptModule, to the static helper. The helper calls the
 * module's provides method and throws NullPointerException if it returns null, so the module must
 * always produce a check.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.ValidationCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideValidationCheck$ui_releaseFactory implements Factory<ValidationCheck> {
  public final DownloadAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  // Supplies the CoroutineScope handed to the check. The scope's lifetime comes from the provider,
  // because this factory neither creates nor cancels it.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public DownloadAttemptModule_ProvideValidationCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.downloadEventNotifierProvider = downloadEventNotifierProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ValidationCheck get() {
    // Providers are read left to right, with the scope last. If an earlier provider fails, the
    // scope provider is never asked.
    return provideValidationCheck$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), downloadEventNotifierProvider.get(), continueWatchingRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  // Only stores references, so it is cheap to call while wiring and calls no provider.
  public static DownloadAttemptModule_ProvideValidationCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DownloadAttemptModule_ProvideValidationCheck$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, downloadEventNotifierProvider, continueWatchingRepositoryProvider, coroutineScopeProvider);
  }

  // Public and static, so code that already holds the five values can build a ValidationCheck
  // directly while still passing through the null check.
  public static ValidationCheck provideValidationCheck$ui_release(DownloadAttemptModule instance,
      DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      ContinueWatchingRepository continueWatchingRepository, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationCheck$ui_release(dialogNavigator, dialogMessenger, downloadEventNotifierWrapper, continueWatchingRepository, coroutineScope));
  }
}
