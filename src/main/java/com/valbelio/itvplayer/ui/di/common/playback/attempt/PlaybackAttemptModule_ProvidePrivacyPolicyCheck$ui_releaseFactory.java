/*
 * Supplies a PrivacyPolicyCheck by taking five collaborators from their providers and passing
 * them, with the module instance, to the module's provide method. The constructor and create only
 * keep the references; resolution happens inside get, once per call and in field order. A null
 * from the module is not passed on but raised as a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.UserService;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PrivacyPolicyCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no check between calls, so repeated get calls repeat the whole resolution and module call.
 */
public final class PlaybackAttemptModule_ProvidePrivacyPolicyCheck$ui_releaseFactory implements Factory<PrivacyPolicyCheck> {
  /**
   * Module instance whose providePrivacyPolicyCheck$ui_release method receives the dialog
   * navigator, dialog messenger, user repository, user service and schedulers applier.
   */
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  /**
   * The schedulers applier is resolved on every get like the other values, so each check receives
   * whatever applier the provider yields at that moment.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Assigns each argument to its field unchanged, with no null checks; a null provider fails
   * later, when get calls it.
   */
  public PlaybackAttemptModule_ProvidePrivacyPolicyCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public PrivacyPolicyCheck get() {
    // Left-to-right argument evaluation resolves the dialog navigator first and the schedulers
    // applier last; if any provider throws, the remaining ones and the module are skipped.
    return providePrivacyPolicyCheck$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), userRepositoryProvider.get(), userServiceProvider.get(), schedulersApplierProvider.get());
  }

  /**
   * Takes the constructor's arguments in the same order and returns a new factory holding them.
   */
  public static PlaybackAttemptModule_ProvidePrivacyPolicyCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new PlaybackAttemptModule_ProvidePrivacyPolicyCheck$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, userRepositoryProvider, userServiceProvider, schedulersApplierProvider);
  }

  /**
   * Usable on its own when all five collaborators are already at hand; a null instance fails
   * before any module code runs.
   */
  public static PrivacyPolicyCheck providePrivacyPolicyCheck$ui_release(
      PlaybackAttemptModule instance, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, UserRepository userRepository, UserService userService,
      SchedulersApplier schedulersApplier) {
    // Passes the module's check through unchanged, or throws NullPointerException when the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyCheck$ui_release(dialogNavigator, dialogMessenger, userRepository, userService, schedulersApplier));
  }
}
