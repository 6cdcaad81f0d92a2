/*
 * Exposes the UserMessageServiceApi binding as a Dagger Factory: get() fetches a
 * UserMessageServiceApiFactory from the stored provider and passes it to the static
 * provideUserServiceApi, which asks the module to create the API and null-checks the result.
 * Resolution is lazy, because construction and create() only keep references.
 */
package com.valbelio.itvplayer.app.di.services.usermessage;

import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApi;
import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserMessageServiceModule_ProvideUserServiceApiFactory implements Factory<UserMessageServiceApi> {
  public final UserMessageServiceModule module;

  /**
   * Type-compatible with UserMessageServiceModule_ProvideUserServiceApiFactoryFactory, which
   * implements Factory of the same type.
   */
  public final Provider<UserMessageServiceApiFactory> userMessageServiceApiFactoryProvider;

  public UserMessageServiceModule_ProvideUserServiceApiFactory(UserMessageServiceModule module,
      Provider<UserMessageServiceApiFactory> userMessageServiceApiFactoryProvider) {
    this.module = module;
    this.userMessageServiceApiFactoryProvider = userMessageServiceApiFactoryProvider;
  }

  @Override
  public UserMessageServiceApi get() {
    // Nothing here caches the result, so each get() repeats the provider lookup and the module
    // call.
    return provideUserServiceApi(module, userMessageServiceApiFactoryProvider.get());
  }

  public static UserMessageServiceModule_ProvideUserServiceApiFactory create(
      UserMessageServiceModule module,
      Provider<UserMessageServiceApiFactory> userMessageServiceApiFactoryProvider) {
    return new UserMessageServiceModule_ProvideUserServiceApiFactory(module, userMessageServiceApiFactoryProvider);
  }

  public static UserMessageServiceApi provideUserServiceApi(UserMessageServiceModule instance,
      UserMessageServiceApiFactory userMessageServiceApiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceApi(userMessageServiceApiFactory));
  }
}
