/*
 * Creates OAuthManagerImpl objects from six providers: KratosService, HydraAuthorizationService,
 * AccountAuthenticationService, a coroutine dispatcher, a JWTFactory and DevFlagsProvider. The
 * factory only stores these providers. The get method resolves all six and passes them through
 * newInstance to the manager's constructor in one fixed order. That order must stay the same in
 * the fields, the constructor, create, get and newInstance.
 */
package com.valbelio.itvplayer.core.domain.oauth;

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory;
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService;
import com.valbelio.itvplayer.core.domain.services.KratosService;
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OAuthManagerImpl_Factory implements Factory<OAuthManagerImpl> {
  public final Provider<KratosService> kratosServiceProvider;

  public final Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider;

  public final Provider<AccountAuthenticationService> accountAuthenticationServiceProvider;

  /**
   * Typed as a kotlinx.coroutines CoroutineDispatcher, so the dispatcher the manager receives is
   * chosen by the binding behind this provider, not by this factory.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<JWTFactory> jwtFactoryProvider;

  /**
   * Lacks the Provider suffix of its neighbours but is read with get like the others.
   */
  public final Provider<DevFlagsProvider> devFlagsProvider;

  /**
   * Only assigns the six providers. None is called until get runs.
   */
  public OAuthManagerImpl_Factory(Provider<KratosService> kratosServiceProvider,
      Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider,
      Provider<AccountAuthenticationService> accountAuthenticationServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<JWTFactory> jwtFactoryProvider, Provider<DevFlagsProvider> devFlagsProvider) {
    this.kratosServiceProvider = kratosServiceProvider;
    this.hydraAuthorizationServiceProvider = hydraAuthorizationServiceProvider;
    this.accountAuthenticationServiceProvider = accountAuthenticationServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.jwtFactoryProvider = jwtFactoryProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public OAuthManagerImpl get() {
    // Resolves in argument order, KratosService first and DevFlagsProvider last. An exception from
    // any provider stops the remaining ones from being resolved, and no manager is built. Each
    // successful call returns a new manager.
    return newInstance(kratosServiceProvider.get(), hydraAuthorizationServiceProvider.get(), accountAuthenticationServiceProvider.get(), coroutineDispatcherProvider.get(), jwtFactoryProvider.get(), devFlagsProvider.get());
  }

  public static OAuthManagerImpl_Factory create(Provider<KratosService> kratosServiceProvider,
      Provider<HydraAuthorizationService> hydraAuthorizationServiceProvider,
      Provider<AccountAuthenticationService> accountAuthenticationServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<JWTFactory> jwtFactoryProvider, Provider<DevFlagsProvider> devFlagsProvider) {
    // Equivalent to calling the constructor directly. A fresh factory is returned every time.
    return new OAuthManagerImpl_Factory(kratosServiceProvider, hydraAuthorizationServiceProvider, accountAuthenticationServiceProvider, coroutineDispatcherProvider, jwtFactoryProvider, devFlagsProvider);
  }

  public static OAuthManagerImpl newInstance(KratosService kratosService,
      HydraAuthorizationService hydraAuthorizationService,
      AccountAuthenticationService accountAuthenticationService,
      CoroutineDispatcher coroutineDispatcher, JWTFactory jwtFactory, DevFlagsProvider devFlagsProvider) {
    // The six parameter types are distinct, so passing them in the wrong positions would fail to
    // compile rather than swap values silently.
    return new OAuthManagerImpl(kratosService, hydraAuthorizationService, accountAuthenticationService, coroutineDispatcher, jwtFactory, devFlagsProvider);
  }
}
