/*
 * Assembles FirebaseUserProperties from five dependencies: a notification opt-in checker, a
 * manager for the FirebaseAnalytics instance, a service checker, a coroutine scope and a
 * user-properties store. The static create method bundles five providers into a factory. Each
 * get() resolves every provider once and hands the values to newInstance. newInstance is the only
 * place that calls the constructor, so both the provider path and the direct path build the object
 * the same way.
 */
package com.valbelio.itvplayer.firebase.analytics.userproperties;

import com.valbelio.itvplayer.core.domain.features.pushnotifications.SystemNotificationOptInChecker;
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FirebaseUserProperties_Factory implements Factory<FirebaseUserProperties> {
  /**
   * All five provider fields are public and final. The constructor sets them once, and get() reads
   * all of them on every call.
   */
  public final Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider;

  /**
   * The type argument is fixed to FirebaseAnalytics, so only a manager of that exact type can be
   * supplied here.
   */
  public final Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider;

  public final Provider<ServiceChecker> serviceCheckerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<UserPropertiesStore> userPropertiesStoreProvider;

  public FirebaseUserProperties_Factory(
      Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider,
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<ServiceChecker> serviceCheckerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    this.systemNotificationOptInCheckerProvider = systemNotificationOptInCheckerProvider;
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userPropertiesStoreProvider = userPropertiesStoreProvider;
  }

  @Override
  public FirebaseUserProperties get() {
    // The providers are resolved left to right, in the constructor's parameter order. If any
    // provider throws, the providers after it are not queried and nothing is built. Otherwise each
    // call returns a new FirebaseUserProperties.
    return newInstance(systemNotificationOptInCheckerProvider.get(), serviceInstanceManagerProvider.get(), serviceCheckerProvider.get(), coroutineScopeProvider.get(), userPropertiesStoreProvider.get());
  }

  public static FirebaseUserProperties_Factory create(
      Provider<SystemNotificationOptInChecker> systemNotificationOptInCheckerProvider,
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<ServiceChecker> serviceCheckerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    return new FirebaseUserProperties_Factory(systemNotificationOptInCheckerProvider, serviceInstanceManagerProvider, serviceCheckerProvider, coroutineScopeProvider, userPropertiesStoreProvider);
  }

  /**
   * Builds the object directly when all five dependencies are already at hand, with no providers
   * involved.
   */
  public static FirebaseUserProperties newInstance(
      SystemNotificationOptInChecker systemNotificationOptInChecker,
      ServiceInstanceManager<FirebaseAnalytics> serviceInstanceManager,
      ServiceChecker serviceChecker, CoroutineScope coroutineScope,
      UserPropertiesStore userPropertiesStore) {
    return new FirebaseUserProperties(systemNotificationOptInChecker, serviceInstanceManager, serviceChecker, coroutineScope, userPropertiesStore);
  }
}
