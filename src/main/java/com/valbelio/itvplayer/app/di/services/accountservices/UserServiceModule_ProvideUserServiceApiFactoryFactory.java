/*
 * Supplies a UserServiceApiFactory to Dagger from an OkHttpClient and ApplicationProperties, both
 * pulled from providers and handed to the module's provideUserServiceApiFactory method. Its output
 * type is the input that UserServiceModule_ProvideUserServiceApiFactory asks for, so in a graph
 * that wires them together this class resolves first.
 */
package com.valbelio.itvplayer.app.di.services.accountservices;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.user.UserServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * This class is responsible for creating instances of {@link UserServiceApiFactory}
 */
public final class UserServiceModule_ProvideUserServiceApiFactoryFactory implements Factory<UserServiceApiFactory> {
  public final UserServiceModule module;

  /**
   * Holds a provider of OkHttpClient, not a client; the client is obtained only when get() runs.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public UserServiceModule_ProvideUserServiceApiFactoryFactory(UserServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public UserServiceApiFactory get() {
    // The client is resolved first and then the properties, on every call; the module receives
    // both, and this class keeps neither after returning.
    return provideUserServiceApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static UserServiceModule_ProvideUserServiceApiFactoryFactory create(
      UserServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new UserServiceModule_ProvideUserServiceApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static UserServiceApiFactory provideUserServiceApiFactory(UserServiceModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties) {
    // Dagger's null check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceApiFactory(okHttpClient, applicationProperties));
  }
}
