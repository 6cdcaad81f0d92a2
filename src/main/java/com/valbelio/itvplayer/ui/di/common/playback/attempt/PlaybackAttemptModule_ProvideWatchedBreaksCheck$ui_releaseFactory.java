/*
 * Supplies Dagger with a WatchedBreaksCheck that the module makes from a dialog navigator, a
 * watched-breaks use case and a coroutine scope. Each get() pulls one value from each of the three
 * providers and passes them through the static provide method, which rejects a null result from
 * the module.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.WatchedBreaksCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackAttemptModule_ProvideWatchedBreaksCheck$ui_releaseFactory implements Factory<WatchedBreaksCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PlaybackAttemptModule_ProvideWatchedBreaksCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.getWatchedBreaksUseCaseProvider = getWatchedBreaksUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public WatchedBreaksCheck get() {
    // Providers resolve in argument order: dialog navigator, use case, then scope.
    // coroutineScopeProvider.get() runs on every call, and whether it yields the same scope
    // depends on its binding, not on this factory, which keeps no result between calls.
    return provideWatchedBreaksCheck$ui_release(module, dialogNavigatorProvider.get(), getWatchedBreaksUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  public static PlaybackAttemptModule_ProvideWatchedBreaksCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PlaybackAttemptModule_ProvideWatchedBreaksCheck$ui_releaseFactory(module, dialogNavigatorProvider, getWatchedBreaksUseCaseProvider, coroutineScopeProvider);
  }

  public static WatchedBreaksCheck provideWatchedBreaksCheck$ui_release(PlaybackAttemptModule instance,
      DialogNavigator dialogNavigator, GetWatchedBreaksUseCase getWatchedBreaksUseCase,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException when the module returns null, instead of handing a null on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchedBreaksCheck$ui_release(dialogNavigator, getWatchedBreaksUseCase, coroutineScope));
  }
}
