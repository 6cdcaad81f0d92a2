/*
 * Builds an EmailVerificationPresenter for Dagger from eleven dependencies. They cover user data,
 * dialog navigation and messaging, persistent storage reads and writes, time, journey tracking,
 * the current profile, an email verification status use case, the account manager and dev flags.
 * get() pulls one instance from each provider and hands them to the static provide method, which
 * calls the module and null-checks the result. The constructor, create, provide and get all list
 * the dependencies in one fixed order. That order must be kept in step across all four when a
 * dependency is added or removed.
 */
package com.valbelio.itvplayer.ui.di.emailverification;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmailVerificationModule_ProvideEmailVerificationPresenterFactory implements Factory<EmailVerificationPresenter> {
  /**
   * Module instance whose provideEmailVerificationPresenter method does the actual construction.
   * It is stored because that method is called on an instance rather than statically.
   */
  public final EmailVerificationModule module;

  /**
   * Each field below holds a Provider rather than a value, so a dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  /**
   * Stores the module and the eleven providers without calling any of them, so nothing is resolved
   * at construction time.
   */
  public EmailVerificationModule_ProvideEmailVerificationPresenterFactory(
      EmailVerificationModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.getEmailVerificationStatusUseCaseProvider = getEmailVerificationStatusUseCaseProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
  }

  /**
   * Static entry point that only forwards its arguments, unchanged and in the same order, to the
   * constructor.
   */
  public static EmailVerificationModule_ProvideEmailVerificationPresenterFactory create(
      EmailVerificationModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    return new EmailVerificationModule_ProvideEmailVerificationPresenterFactory(module, userRepositoryProvider, dialogNavigatorProvider, dialogMessengerProvider, persistentStorageReaderProvider, persistentStorageWriterProvider, timeUtilsProvider, userJourneyTrackerProvider, currentProfileObserverProvider, getEmailVerificationStatusUseCaseProvider, itvAccountManagerProvider, devFlagsProviderProvider);
  }

  /**
   * Lets a caller that already holds all eleven dependencies build the presenter without
   * providers. get() also goes through here, so both paths share the same null check.
   */
  public static EmailVerificationPresenter provideEmailVerificationPresenter(
      EmailVerificationModule instance, UserRepository userRepository,
      DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter, TimeUtils timeUtils,
      UserJourneyTracker userJourneyTracker, CurrentProfileObserver currentProfileObserver,
      GetEmailVerificationStatusUseCase getEmailVerificationStatusUseCase,
      ItvAccountManager itvAccountManager, DevFlagsProvider devFlagsProvider) {
    // A null presenter from the module raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationPresenter(userRepository, dialogNavigator, dialogMessenger, persistentStorageReader, persistentStorageWriter, timeUtils, userJourneyTracker, currentProfileObserver, getEmailVerificationStatusUseCase, itvAccountManager, devFlagsProvider));
  }

  @Override
  public EmailVerificationPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, from the
    // user repository first to the dev flags last. No result is stored, so each call resolves all
    // eleven again and asks the module for a presenter again.
    return provideEmailVerificationPresenter(module, userRepositoryProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), timeUtilsProvider.get(), userJourneyTrackerProvider.get(), currentProfileObserverProvider.get(), getEmailVerificationStatusUseCaseProvider.get(), itvAccountManagerProvider.get(), devFlagsProviderProvider.get());
  }
}
