/*
 * Supplies a PostcodeLandingCheck by resolving four collaborators from their providers and passing
 * them, with the module instance, to the module's provide method. Nothing is resolved at
 * construction; each get call resolves all four again in field order, and a null result from the
 * module is turned into a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase;
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PostcodeLandingCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Caches nothing, so each get call yields whatever the module builds from that call's
 * dependencies.
 */
public final class PlaybackAttemptModule_ProvidePostcodeLandingCheck$ui_releaseFactory implements Factory<PostcodeLandingCheck> {
  /**
   * Module instance whose providePostcodeLandingCheck$ui_release method builds the check from the
   * four values get resolves.
   */
  public final PlaybackAttemptModule module;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider;

  public final Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Stores the module and the four providers as given; null values are not rejected here and only
   * fail once get uses them.
   */
  public PlaybackAttemptModule_ProvidePostcodeLandingCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<Navigator> navigatorProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.getCurrentProfileUseCaseProvider = getCurrentProfileUseCaseProvider;
    this.showPostcodeLandingUseCaseProvider = showPostcodeLandingUseCaseProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public PostcodeLandingCheck get() {
    // Resolves the navigator, the current-profile use case, the postcode landing use case and the
    // dialog navigator in that order; a provider that throws leaves the later ones unasked and the
    // module uncalled.
    return providePostcodeLandingCheck$ui_release(module, navigatorProvider.get(), getCurrentProfileUseCaseProvider.get(), showPostcodeLandingUseCaseProvider.get(), dialogNavigatorProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument and returns a new factory.
   */
  public static PlaybackAttemptModule_ProvidePostcodeLandingCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<Navigator> navigatorProvider,
      Provider<GetCurrentProfileUseCase> getCurrentProfileUseCaseProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new PlaybackAttemptModule_ProvidePostcodeLandingCheck$ui_releaseFactory(module, navigatorProvider, getCurrentProfileUseCaseProvider, showPostcodeLandingUseCaseProvider, dialogNavigatorProvider);
  }

  /**
   * Builds the check directly from already resolved values, bypassing the providers.
   */
  public static PostcodeLandingCheck providePostcodeLandingCheck$ui_release(
      PlaybackAttemptModule instance, Navigator navigator,
      GetCurrentProfileUseCase getCurrentProfileUseCase,
      ShowPostcodeLandingUseCase showPostcodeLandingUseCase, DialogNavigator dialogNavigator) {
    // Rejects a null return from the module with NullPointerException and otherwise returns the
    // module's check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePostcodeLandingCheck$ui_release(navigator, getCurrentProfileUseCase, showPostcodeLandingUseCase, dialogNavigator));
  }
}
