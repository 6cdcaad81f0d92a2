/*
 * Supplies a PreTxRemindMeApiFactory by delegating to PreTxModule. The constructor, or create,
 * keeps the module with a provider of OkHttpClientProvider and one of ApplicationProperties. Each
 * get() pulls both values, the HTTP one first, and hands them to the static
 * providePreTxRemindMeApiFactory. That method calls the module and fails on null. No instance is
 * remembered between calls.
 */
package com.valbelio.itvplayer.app.di.services.pretx;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreTxModule_ProvidePreTxRemindMeApiFactoryFactory implements Factory<PreTxRemindMeApiFactory> {
  public final PreTxModule module;

  /**
   * Despite its name this field is a provider of an OkHttpClientProvider, so get() on it yields
   * that provider object, not an HTTP client.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public PreTxModule_ProvidePreTxRemindMeApiFactoryFactory(PreTxModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  /**
   * Fresh values are fetched on every call, so a change in what either provider returns reaches
   * the next factory built.
   */
  @Override
  public PreTxRemindMeApiFactory get() {
    return providePreTxRemindMeApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static PreTxModule_ProvidePreTxRemindMeApiFactoryFactory create(PreTxModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new PreTxModule_ProvidePreTxRemindMeApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module method returns
   * null instead of passing null on.
   */
  public static PreTxRemindMeApiFactory providePreTxRemindMeApiFactory(PreTxModule instance,
      OkHttpClientProvider okHttpClientProvider, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.providePreTxRemindMeApiFactory(okHttpClientProvider, applicationProperties));
  }
}
