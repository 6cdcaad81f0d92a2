/*
 * Supplies a UserServiceApi to Dagger by passing a UserServiceApiFactory from its provider to the
 * module's provideUserServiceApi method. Its types line up with the document's other
 * UserServiceModule factories: one produces the UserServiceApiFactory this class needs, and
 * another takes the UserServiceApi it returns.
 */
package com.valbelio.itvplayer.app.di.services.accountservices;

import com.valbelio.itvplayer.services.user.UserServiceApi;
import com.valbelio.itvplayer.services.user.UserServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This class is responsible for creating instances of {@link UserServiceApi}
 */
public final class UserServiceModule_ProvideUserServiceApiFactory implements Factory<UserServiceApi> {
  public final UserServiceModule module;

  public final Provider<UserServiceApiFactory> factoryProvider;

  public UserServiceModule_ProvideUserServiceApiFactory(UserServiceModule module,
      Provider<UserServiceApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserServiceApi get() {
    // The factory is fetched on each call, so the module is asked for an API every time get()
    // runs.
    return provideUserServiceApi(module, factoryProvider.get());
  }

  public static UserServiceModule_ProvideUserServiceApiFactory create(UserServiceModule module,
      Provider<UserServiceApiFactory> factoryProvider) {
    return new UserServiceModule_ProvideUserServiceApiFactory(module, factoryProvider);
  }

  public static UserServiceApi provideUserServiceApi(UserServiceModule instance,
      UserServiceApiFactory factory) {
    // A null API from the module raises Dagger's NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceApi(factory));
  }
}
