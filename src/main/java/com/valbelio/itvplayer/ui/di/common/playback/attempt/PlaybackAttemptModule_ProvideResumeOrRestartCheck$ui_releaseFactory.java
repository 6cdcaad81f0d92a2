/*
 * Supplies a ResumeOrRestartCheck by resolving five collaborators from their providers and handing
 * them, with the module instance, to the module's provide method. Construction and create only
 * store references; each get call resolves the dialog navigator, dialog messenger, cross-platform
 * resume source, schedulers applier and journey tracker afresh in that order. The static provide
 * method can be called directly with resolved values, and it turns a null module result into a
 * NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Keeps no built check, so one get call always means one module call with newly resolved
 * dependencies.
 */
public final class PlaybackAttemptModule_ProvideResumeOrRestartCheck$ui_releaseFactory implements Factory<ResumeOrRestartCheck> {
  /**
   * Module instance whose provideResumeOrRestartCheck$ui_release method constructs the check from
   * the five values get supplies.
   */
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<CrossPlatformResume> crossPlatformResumeProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Stores the module and the five providers exactly as passed; nothing is checked for null until
   * get dereferences them.
   */
  public PlaybackAttemptModule_ProvideResumeOrRestartCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<CrossPlatformResume> crossPlatformResumeProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.crossPlatformResumeProvider = crossPlatformResumeProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public ResumeOrRestartCheck get() {
    // If the cross-platform resume provider throws, the schedulers applier and journey tracker
    // providers are never asked and the module is not called, since the arguments are evaluated
    // left to right.
    return provideResumeOrRestartCheck$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), crossPlatformResumeProvider.get(), schedulersApplierProvider.get(), userJourneyTrackerProvider.get());
  }

  /**
   * Returns a new factory built from the same arguments, in the same order, as the constructor.
   */
  public static PlaybackAttemptModule_ProvideResumeOrRestartCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<CrossPlatformResume> crossPlatformResumeProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new PlaybackAttemptModule_ProvideResumeOrRestartCheck$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, crossPlatformResumeProvider, schedulersApplierProvider, userJourneyTrackerProvider);
  }

  /**
   * Builds the check from values the caller has already resolved, with no providers involved.
   */
  public static ResumeOrRestartCheck provideResumeOrRestartCheck$ui_release(
      PlaybackAttemptModule instance, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, CrossPlatformResume crossPlatformResume,
      SchedulersApplier schedulersApplier, UserJourneyTracker userJourneyTracker) {
    // Guarantees a non-null result: a null from the module becomes a NullPointerException, and any
    // other value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideResumeOrRestartCheck$ui_release(dialogNavigator, dialogMessenger, crossPlatformResume, schedulersApplier, userJourneyTracker));
  }
}
