/*
 * Assembles the UserSession object for Dagger from a SessionModule and twenty-three dependency
 * providers. The constructor, or create(), only stores the module and the providers, and no
 * dependency is resolved at that point. Each get() resolves all twenty-three providers once, in
 * the order the arguments are listed, and passes the results to the static provide method. That
 * method hands them to the module and throws if the module returns null. Because nothing is
 * memoised here, whether sessions are shared depends on how this factory is wrapped. Adding a
 * dependency means extending the field list, both constructor-style entry points, get() and the
 * static method in the same order.
 */
package com.valbelio.itvplayer.app.di.usecases.session;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase;
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler;
import com.valbelio.itvplayer.core.domain.services.RegistrationService;
import com.valbelio.itvplayer.core.domain.services.UserProfileService;
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.core.domain.session.UserValidator;
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SessionModule_ProvideSession$app_releaseFactory implements Factory<UserSession> {
  /**
   * Module whose provideSession method does the actual construction. Every argument below is
   * forwarded to it unchanged.
   */
  public final SessionModule sessionModule;

  /**
   * Each provider field is read exactly once per get(). A provider that is slow or that fails
   * therefore delays or aborts the whole session build.
   */
  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<RegistrationService> registrationServiceProvider;

  public final Provider<UserProfileService> userProfileServiceProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * UserValidator is also built by SessionModule, in the validator factory of this package.
   * Resolving this provider can therefore pull in that factory's own ten dependencies before the
   * session is made.
   */
  public final Provider<UserValidator> userValidatorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<NotificationOptInManager> notificationOptInManagerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Only the storage writer reaches the session. The persister factory in this package takes both
   * the writer and the reader.
   */
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<UpdateUserSubscriptionStatusAndOffersUseCase> updateSubscriptionStatusAndOffersUseCaseProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  /**
   * The scope and the dispatcher arrive as two separate providers, so the module receives them
   * independently. Nothing in this class ties one to the other.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  public final Provider<GetEmailVerificationStatusUseCase> emailVerificationStatusUseCaseProvider;

  /**
   * Among the later providers in the argument list. Java evaluates arguments left to right, so
   * this one is resolved only after all the earlier ones succeed.
   */
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<KratosLogoutHandler> kratosLogoutHandlerProvider;

  /**
   * OAuthUserCreator is also a dependency of the validator factory. Whether the session and the
   * validator receive the same instance depends on how that binding is provided elsewhere.
   */
  public final Provider<OAuthUserCreator> oAuthUserCreatorProvider;

  /**
   * Stores each provider as is, without calling get() on it. The construction order of
   * dependencies is therefore unaffected until get() runs.
   */
  public SessionModule_ProvideSession$app_releaseFactory(SessionModule sessionModule,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<Logger> loggerProvider, Provider<UserValidator> userValidatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UpdateUserSubscriptionStatusAndOffersUseCase> updateSubscriptionStatusAndOffersUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<GetEmailVerificationStatusUseCase> emailVerificationStatusUseCaseProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider,
      Provider<OAuthUserCreator> oAuthUserCreatorProvider) {
    // Plain field assignments with no null checks. A null provider passed in here only surfaces as
    // an exception when get() dereferences it.
    this.sessionModule = sessionModule;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.loggerProvider = loggerProvider;
    this.userValidatorProvider = userValidatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationOptInManagerProvider = notificationOptInManagerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.updateSubscriptionStatusAndOffersUseCaseProvider = updateSubscriptionStatusAndOffersUseCaseProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
    this.emailVerificationStatusUseCaseProvider = emailVerificationStatusUseCaseProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.kratosLogoutHandlerProvider = kratosLogoutHandlerProvider;
    this.oAuthUserCreatorProvider = oAuthUserCreatorProvider;
  }

  /**
   * Builds a fresh session on every call. For example, two calls run the module method twice and
   * resolve all twenty-three providers twice, forty-six lookups in total.
   */
  @Override
  public UserSession get() {
    // The argument order here must match the static method's parameter order exactly. Many of
    // these parameters are interfaces of different types, so a swapped pair usually fails to
    // compile. The reordering can only go undetected when two adjacent positions have compatible
    // types.
    return provideSession$app_release(sessionModule, authenticationServiceProvider.get(), registrationServiceProvider.get(), userProfileServiceProvider.get(), loggerProvider.get(), userValidatorProvider.get(), userRepositoryProvider.get(), notificationOptInManagerProvider.get(), schedulersApplierProvider.get(), persistentStorageWriterProvider.get(), profilesRepositoryProvider.get(), updateSubscriptionStatusAndOffersUseCaseProvider.get(), billingRepositoryProvider.get(), devFlagsProviderProvider.get(), appConfigFlagReaderProvider.get(), itvAccountManagerProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), accountRemoteDataSourceProvider.get(), emailVerificationStatusUseCaseProvider.get(), userJourneyTrackerProvider.get(), currentProfileObserverProvider.get(), kratosLogoutHandlerProvider.get(), oAuthUserCreatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It exists so callers can obtain the factory
   * through a method rather than by naming the constructor.
   */
  public static SessionModule_ProvideSession$app_releaseFactory create(SessionModule sessionModule,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<Logger> loggerProvider, Provider<UserValidator> userValidatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UpdateUserSubscriptionStatusAndOffersUseCase> updateSubscriptionStatusAndOffersUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<GetEmailVerificationStatusUseCase> emailVerificationStatusUseCaseProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider,
      Provider<OAuthUserCreator> oAuthUserCreatorProvider) {
    // Forwards the module and providers in the same order the constructor declares them. This
    // keeps each field paired with its intended provider.
    return new SessionModule_ProvideSession$app_releaseFactory(sessionModule, authenticationServiceProvider, registrationServiceProvider, userProfileServiceProvider, loggerProvider, userValidatorProvider, userRepositoryProvider, notificationOptInManagerProvider, schedulersApplierProvider, persistentStorageWriterProvider, profilesRepositoryProvider, updateSubscriptionStatusAndOffersUseCaseProvider, billingRepositoryProvider, devFlagsProviderProvider, appConfigFlagReaderProvider, itvAccountManagerProvider, coroutineScopeProvider, coroutineDispatcherProvider, accountRemoteDataSourceProvider, emailVerificationStatusUseCaseProvider, userJourneyTrackerProvider, currentProfileObserverProvider, kratosLogoutHandlerProvider, oAuthUserCreatorProvider);
  }

  /**
   * Takes already resolved dependencies rather than providers. Code that holds concrete instances
   * can therefore build a session without a factory object.
   */
  public static UserSession provideSession$app_release(SessionModule instance,
      AuthenticationService authenticationService, RegistrationService registrationService,
      UserProfileService userProfileService, Logger logger, UserValidator userValidator,
      UserRepository userRepository, NotificationOptInManager notificationOptInManager,
      SchedulersApplier schedulersApplier, PersistentStorageWriter persistentStorageWriter,
      ProfilesRepository profilesRepository,
      UpdateUserSubscriptionStatusAndOffersUseCase updateSubscriptionStatusAndOffersUseCase,
      BillingRepository billingRepository, DevFlagsProvider devFlagsProvider,
      AppConfigFlagReader appConfigFlagReader, ItvAccountManager itvAccountManager,
      CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher,
      AccountRemoteDataSource accountRemoteDataSource,
      GetEmailVerificationStatusUseCase emailVerificationStatusUseCase,
      UserJourneyTracker userJourneyTracker, CurrentProfileObserver currentProfileObserver,
      KratosLogoutHandler kratosLogoutHandler, OAuthUserCreator oAuthUserCreator) {
    // checkNotNullFromProvides throws if the module returns null. As a result, no caller of get()
    // or of this method ever receives a null UserSession.
    return Preconditions.checkNotNullFromProvides(instance.provideSession$app_release(authenticationService, registrationService, userProfileService, logger, userValidator, userRepository, notificationOptInManager, schedulersApplier, persistentStorageWriter, profilesRepository, updateSubscriptionStatusAndOffersUseCase, billingRepository, devFlagsProvider, appConfigFlagReader, itvAccountManager, coroutineScope, coroutineDispatcher, accountRemoteDataSource, emailVerificationStatusUseCase, userJourneyTracker, currentProfileObserver, kratosLogoutHandler, oAuthUserCreator));
  }
}
