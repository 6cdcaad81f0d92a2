/*
 * Supplies an AmazonSubscriptionServiceApi. get() obtains an AmazonSubscriptionServiceApiFactory
 * from its provider and passes it to the module's provideAmazonSubscriptionServiceApi. create()
 * only records the module and provider. The static provide method lets code call the module
 * directly with an existing factory and still applies the same null check.
 */
package com.valbelio.itvplayer.app.di.services.subscription;

import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionServiceApi;
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionApiModule_ProvideAmazonSubscriptionServiceApiFactory
    implements Factory<AmazonSubscriptionServiceApi> {
  public final SubscriptionApiModule module;

  public final Provider<AmazonSubscriptionServiceApiFactory> factoryProvider;

  public SubscriptionApiModule_ProvideAmazonSubscriptionServiceApiFactory(
      SubscriptionApiModule module, Provider<AmazonSubscriptionServiceApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AmazonSubscriptionServiceApi get() {
    // The factory is pulled from its provider on each call, and this class does not reuse an
    // earlier result.
    return provideAmazonSubscriptionServiceApi(module, factoryProvider.get());
  }

  public static SubscriptionApiModule_ProvideAmazonSubscriptionServiceApiFactory create(
      SubscriptionApiModule module,
      Provider<AmazonSubscriptionServiceApiFactory> factoryProvider) {
    return new SubscriptionApiModule_ProvideAmazonSubscriptionServiceApiFactory(module, factoryProvider);
  }

  public static AmazonSubscriptionServiceApi provideAmazonSubscriptionServiceApi(
      SubscriptionApiModule instance, AmazonSubscriptionServiceApiFactory factory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonSubscriptionServiceApi(factory));
  }
}
