/*
 * Produces UserValidityCheckerImpl objects for Dagger from four providers. get resolves the user
 * expiration checker and the persistent storage reader immediately. The email verification status
 * use case and the app config flag reader are wrapped as Lazy, so they are obtained only when the
 * checker first asks for them.
 */
package com.valbelio.itvplayer.dataaccess.repositories.account;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase;
import com.valbelio.itvplayer.core.domain.session.UserExpirationChecker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserValidityCheckerImpl_Factory implements Factory<UserValidityCheckerImpl> {
  public final Provider<UserExpirationChecker> userExpirationCheckerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public UserValidityCheckerImpl_Factory(
      Provider<UserExpirationChecker> userExpirationCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.userExpirationCheckerProvider = userExpirationCheckerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.getEmailVerificationStatusUseCaseProvider = getEmailVerificationStatusUseCaseProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public UserValidityCheckerImpl get() {
    return newInstance(userExpirationCheckerProvider.get(), persistentStorageReaderProvider.get(), DoubleCheck.lazy(getEmailVerificationStatusUseCaseProvider), DoubleCheck.lazy(appConfigFlagReaderProvider));
  }

  public static UserValidityCheckerImpl_Factory create(
      Provider<UserExpirationChecker> userExpirationCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new UserValidityCheckerImpl_Factory(userExpirationCheckerProvider, persistentStorageReaderProvider, getEmailVerificationStatusUseCaseProvider, appConfigFlagReaderProvider);
  }

  /**
   * The last two parameters are Lazy rather than plain instances. A caller building a checker
   * directly must therefore supply its own Lazy wrappers, and the constructor receives those two
   * dependencies unresolved.
   */
  public static UserValidityCheckerImpl newInstance(UserExpirationChecker userExpirationChecker,
      PersistentStorageReader persistentStorageReader,
      Lazy<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCase,
      Lazy<AppConfigFlagReader> appConfigFlagReader) {
    return new UserValidityCheckerImpl(userExpirationChecker, persistentStorageReader, getEmailVerificationStatusUseCase, appConfigFlagReader);
  }
}
