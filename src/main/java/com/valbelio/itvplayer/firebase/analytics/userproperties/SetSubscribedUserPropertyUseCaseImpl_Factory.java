/*
 * Produces SetSubscribedUserPropertyUseCaseImpl instances from a FirebaseAnalytics instance
 * manager and a user-properties store. The static create method wraps the two providers in a
 * factory. Each get() asks both providers for a value and passes the results to newInstance, which
 * calls the constructor.
 */
package com.valbelio.itvplayer.firebase.analytics.userproperties;

import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSubscribedUserPropertyUseCaseImpl_Factory implements Factory<SetSubscribedUserPropertyUseCaseImpl> {
  /**
   * Stored once by the constructor and read on every get(). Apart from the two providers, the
   * factory keeps no state.
   */
  public final Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider;

  public final Provider<UserPropertiesStore> userPropertiesStoreProvider;

  public SetSubscribedUserPropertyUseCaseImpl_Factory(
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.userPropertiesStoreProvider = userPropertiesStoreProvider;
  }

  @Override
  public SetSubscribedUserPropertyUseCaseImpl get() {
    // The manager provider is queried before the store provider. A throw from either one stops
    // construction. Each successful call returns a new use case object.
    return newInstance(serviceInstanceManagerProvider.get(), userPropertiesStoreProvider.get());
  }

  public static SetSubscribedUserPropertyUseCaseImpl_Factory create(
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    return new SetSubscribedUserPropertyUseCaseImpl_Factory(serviceInstanceManagerProvider, userPropertiesStoreProvider);
  }

  /**
   * Builds the use case directly for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static SetSubscribedUserPropertyUseCaseImpl newInstance(
      ServiceInstanceManager<FirebaseAnalytics> serviceInstanceManager,
      UserPropertiesStore userPropertiesStore) {
    return new SetSubscribedUserPropertyUseCaseImpl(serviceInstanceManager, userPropertiesStore);
  }
}
