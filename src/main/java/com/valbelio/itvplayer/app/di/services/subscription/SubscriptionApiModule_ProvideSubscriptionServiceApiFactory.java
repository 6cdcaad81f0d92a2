/*
 * Supplies the subscription API typed as GoogleSubscriptionServiceApi from a concrete
 * GoogleSubscriptionServiceApiFactoryImpl. get() resolves that implementation and passes it to the
 * module's provideSubscriptionServiceApi, and the result must be non-null. Although the class and
 * method names are generic, only the Google API type is produced here. The Amazon API has its own
 * factory class.
 */
package com.valbelio.itvplayer.app.di.services.subscription;

import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionServiceApi;
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionServiceApiFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionApiModule_ProvideSubscriptionServiceApiFactory
    implements Factory<GoogleSubscriptionServiceApi> {
  public final SubscriptionApiModule module;

  /**
   * This field is typed to the implementation class rather than an interface, so the binding graph
   * must be able to supply GoogleSubscriptionServiceApiFactoryImpl itself.
   */
  public final Provider<GoogleSubscriptionServiceApiFactoryImpl>
      subscriptionServiceApiFactoryImplProvider;

  public SubscriptionApiModule_ProvideSubscriptionServiceApiFactory(SubscriptionApiModule module,
      Provider<GoogleSubscriptionServiceApiFactoryImpl> subscriptionServiceApiFactoryImplProvider) {
    this.module = module;
    this.subscriptionServiceApiFactoryImplProvider = subscriptionServiceApiFactoryImplProvider;
  }

  @Override
  public GoogleSubscriptionServiceApi get() {
    return provideSubscriptionServiceApi(module, subscriptionServiceApiFactoryImplProvider.get());
  }

  public static SubscriptionApiModule_ProvideSubscriptionServiceApiFactory create(
      SubscriptionApiModule module,
      Provider<GoogleSubscriptionServiceApiFactoryImpl> subscriptionServiceApiFactoryImplProvider) {
    return new SubscriptionApiModule_ProvideSubscriptionServiceApiFactory(module, subscriptionServiceApiFactoryImplProvider);
  }

  public static GoogleSubscriptionServiceApi provideSubscriptionServiceApi(
      SubscriptionApiModule instance,
      GoogleSubscriptionServiceApiFactoryImpl subscriptionServiceApiFactoryImpl) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionServiceApi(subscriptionServiceApiFactoryImpl));
  }
}
