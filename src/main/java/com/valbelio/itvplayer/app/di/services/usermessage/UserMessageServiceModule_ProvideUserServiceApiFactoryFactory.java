/*
 * Wraps UserMessageServiceModule.provideUserServiceApiFactory as a Dagger Factory: get() pulls an
 * OkHttpClient from its provider and passes it to the static method, which lets the module build a
 * UserMessageServiceApiFactoryImpl and throws a NullPointerException if the module returns null.
 */
package com.valbelio.itvplayer.app.di.services.usermessage;

import com.valbelio.itvplayer.services.usermessageservice.UserMessageServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserMessageServiceModule_ProvideUserServiceApiFactoryFactory implements Factory<UserMessageServiceApiFactory> {
  public final UserMessageServiceModule module;

  /**
   * The client is read from this provider on each get() rather than at construction, so no client
   * is requested until the first get().
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public UserMessageServiceModule_ProvideUserServiceApiFactoryFactory(
      UserMessageServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserMessageServiceApiFactory get() {
    return provideUserServiceApiFactory(module, okHttpClientProvider.get());
  }

  public static UserMessageServiceModule_ProvideUserServiceApiFactoryFactory create(
      UserMessageServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserMessageServiceModule_ProvideUserServiceApiFactoryFactory(module, okHttpClientProvider);
  }

  public static UserMessageServiceApiFactory provideUserServiceApiFactory(
      UserMessageServiceModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceApiFactory(okHttpClient));
  }
}
