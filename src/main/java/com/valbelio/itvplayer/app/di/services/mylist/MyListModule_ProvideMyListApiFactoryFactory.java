/*
 * Builds the MyListServiceApiFactory that MyListModule_ProvideMyListApiFactory consumes, by
 * combining an OkHttpClientProvider and ApplicationProperties through
 * MyListModule.provideMyListApiFactory. Each get call resolves both dependencies again and then
 * delegates to the static provide method. Callers that already hold the two values can call that
 * static method directly.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.mylist.MyListServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyListModule_ProvideMyListApiFactoryFactory implements Factory<MyListServiceApiFactory> {
  public final MyListModule module;

  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public MyListModule_ProvideMyListApiFactoryFactory(MyListModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public MyListServiceApiFactory get() {
    // Java evaluates arguments left to right, so the HTTP client provider is queried before the
    // properties provider; if the first throws, the second is never asked.
    return provideMyListApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static MyListModule_ProvideMyListApiFactoryFactory create(MyListModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new MyListModule_ProvideMyListApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static MyListServiceApiFactory provideMyListApiFactory(MyListModule instance,
      OkHttpClientProvider okHttpClientProvider,
      ApplicationProperties applicationProperties) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListApiFactory(okHttpClientProvider, applicationProperties));
  }
}
