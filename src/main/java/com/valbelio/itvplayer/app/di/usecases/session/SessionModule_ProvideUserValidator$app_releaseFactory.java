/*
 * Creates the UserValidator by passing nine resolved dependencies to a SessionModule. These cover
 * authentication and authorization services, OAuth helpers, flag readers, storage, logging and an
 * expiration checker. The expiration checker is itself a product of SessionModule, built in the
 * expiration-checker factory of this package. Building a validator can therefore first build a
 * checker from a TimeUtils. Each get() resolves all nine providers once, in the listed order, and
 * calls the static method, which delegates to the module and throws on a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.session;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager;
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService;
import com.valbelio.itvplayer.core.domain.session.UserExpirationChecker;
import com.valbelio.itvplayer.core.domain.session.UserValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionModule_ProvideUserValidator$app_releaseFactory implements Factory<UserValidator> {
  /**
   * Module whose provideUserValidator method builds the validator. It is held for the factory's
   * lifetime.
   */
  public final SessionModule sessionModule;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Expects the type built by the expiration-checker factory. Resolving it may run that factory's
   * get() and its TimeUtils lookup.
   */
  public final Provider<UserExpirationChecker> userExpirationCheckerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  /**
   * The OAuth manager and the OAuth user creator are injected as two separate dependencies. The
   * module receives both and decides how they combine.
   */
  public final Provider<OAuthManager> oAuthManagerProvider;

  public final Provider<OAuthUserCreator> oAuthUserCreatorProvider;

  /**
   * Last argument in every signature of this class. Any new dependency added after it must be
   * appended in the same place in all four signatures.
   */
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public SessionModule_ProvideUserValidator$app_releaseFactory(SessionModule sessionModule,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<UserExpirationChecker> userExpirationCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<OAuthUserCreator> oAuthUserCreatorProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.sessionModule = sessionModule;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.hydraAuthorizationServiceProvider = hydraAuthorizationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.userExpirationCheckerProvider = userExpirationCheckerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.oAuthUserCreatorProvider = oAuthUserCreatorProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  /**
   * Each call runs the full resolution again. For example, two calls resolve nine providers twice,
   * eighteen lookups in all, plus whatever the checker provider does underneath.
   */
  @Override
  public UserValidator get() {
    // Argument order follows the field declarations and must stay in step with the static method's
    // parameters. Several of those parameters are interfaces from related packages.
    return provideUserValidator$app_release(sessionModule, authenticationServiceProvider.get(), hydraAuthorizationServiceProvider.get(), loggerProvider.get(), userExpirationCheckerProvider.get(), persistentStorageReaderProvider.get(), devFlagsProviderProvider.get(), oAuthManagerProvider.get(), oAuthUserCreatorProvider.get(), appConfigFlagReaderProvider.get());
  }

  /**
   * Static factory mirroring the constructor. It wraps the module and nine providers without
   * resolving any of them.
   */
  public static SessionModule_ProvideUserValidator$app_releaseFactory create(
      SessionModule sessionModule, Provider<AuthenticationService> authenticationServiceProvider,
      Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<UserExpirationChecker> userExpirationCheckerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<OAuthUserCreator> oAuthUserCreatorProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new SessionModule_ProvideUserValidator$app_releaseFactory(sessionModule, authenticationServiceProvider, hydraAuthorizationServiceProvider, loggerProvider, userExpirationCheckerProvider, persistentStorageReaderProvider, devFlagsProviderProvider, oAuthManagerProvider, oAuthUserCreatorProvider, appConfigFlagReaderProvider);
  }

  public static UserValidator provideUserValidator$app_release(SessionModule instance,
      AuthenticationService authenticationService,
      HydraAuthorizationService hydraAuthorizationService, Logger logger,
      UserExpirationChecker userExpirationChecker,
      PersistentStorageReader persistentStorageReader, DevFlagsProvider devFlagsProvider,
      OAuthManager oAuthManager, OAuthUserCreator oAuthUserCreator,
      AppConfigFlagReader appConfigFlagReader) {
    // checkNotNullFromProvides throws if the module returns null. Callers of get() can therefore
    // rely on a non-null validator.
    return Preconditions.checkNotNullFromProvides(instance.provideUserValidator$app_release(authenticationService, hydraAuthorizationService, logger, userExpirationChecker, persistentStorageReader, devFlagsProvider, oAuthManager, oAuthUserCreator, appConfigFlagReader));
  }
}
