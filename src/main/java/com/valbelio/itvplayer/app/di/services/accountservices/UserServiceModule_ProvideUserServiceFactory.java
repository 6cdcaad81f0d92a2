/*
 * Supplies the UserService to Dagger by combining a UserServiceApi, a CoroutinesDispatcherProvider
 * and a Logger, each pulled from a provider, in the module's provideUserService method. It sits at
 * the end of the document's UserServiceModule chain: the UserServiceApi it needs is the type
 * returned by UserServiceModule_ProvideUserServiceApiFactory.
 */
package com.valbelio.itvplayer.app.di.services.accountservices;

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.services.UserService;
import com.valbelio.itvplayer.services.user.UserServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This class is responsible for creating instances of {@link UserService}
 */
public final class UserServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  public final UserServiceModule module;

  public final Provider<UserServiceApi> apiProvider;

  public final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public final Provider<Logger> loggerProvider;

  public UserServiceModule_ProvideUserServiceFactory(UserServiceModule module,
      Provider<UserServiceApi> apiProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserService get() {
    // The three dependencies are resolved on every call in argument order, with the API first; if
    // the API provider in turn builds through the other UserServiceModule factories, a single
    // get() here walks that whole chain.
    return provideUserService(module, apiProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  public static UserServiceModule_ProvideUserServiceFactory create(UserServiceModule module,
      Provider<UserServiceApi> apiProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider,
      Provider<Logger> loggerProvider) {
    return new UserServiceModule_ProvideUserServiceFactory(module, apiProvider, dispatcherProviderProvider, loggerProvider);
  }

  public static UserService provideUserService(UserServiceModule instance, UserServiceApi api,
      CoroutinesDispatcherProvider dispatcherProvider, Logger logger) {
    // A null from the module fails with Dagger's NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(api, dispatcherProvider, logger));
  }
}
