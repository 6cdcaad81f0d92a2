/*
 * Dagger factory that assembles GetSubscriptionRecordUseCase from four providers: the
 * authentication service, the user repository, the user session and the coroutine dispatcher
 * provider. The component stores the factory made by create. Each get then resolves all four
 * dependencies and passes them, in constructor order, to newInstance. The binding carries no
 * scope, so no built use case is kept or reused here.
 */
package com.valbelio.itvplayer.subscription;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.AuthenticationService;
import com.valbelio.itvplayer.session.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscriptionRecordUseCase_Factory implements Factory<GetSubscriptionRecordUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The session is taken from its provider at build time, so each new use case sees whatever
   * UserSession that provider returns at that moment.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public GetSubscriptionRecordUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Resolves authentication service, user repository, session and dispatchers in that order and
   * always returns a newly constructed use case.
   */
  @Override
  public GetSubscriptionRecordUseCase get() {
    return newInstance(authenticationServiceProvider.get(), userRepositoryProvider.get(), userSessionProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static GetSubscriptionRecordUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserSession> userSessionProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new GetSubscriptionRecordUseCase_Factory(authenticationServiceProvider, userRepositoryProvider, userSessionProvider, coroutinesDispatcherProvider);
  }

  /**
   * Parameter order matches the constructor, so arguments pass through unchanged; keep both in
   * step when the use case's dependencies change.
   */
  public static GetSubscriptionRecordUseCase newInstance(
      AuthenticationService authenticationService, UserRepository userRepository,
      UserSession userSession, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new GetSubscriptionRecordUseCase(authenticationService, userRepository, userSession, coroutinesDispatcherProvider);
  }
}
