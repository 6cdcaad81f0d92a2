/*
 * Produces a SetSubscribedUserPropertyUseCase from a ServiceInstanceManager of FirebaseAnalytics
 * and a UserPropertiesStore. The constructor and create only keep the module and the two
 * providers. get() resolves both, then the static provideSetSubscribedUserPropertyUseCase hands
 * them to the module method and turns a null result into an immediate NullPointerException.
 */
package com.valbelio.itvplayer.app.di.dependencies.firebase;

import com.valbelio.itvplayer.core.domain.features.tracking.SetSubscribedUserPropertyUseCase;
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAnalyticsModule_ProvideSetSubscribedUserPropertyUseCaseFactory implements Factory<SetSubscribedUserPropertyUseCase> {
  public final FirebaseAnalyticsModule module;

  /**
   * The type argument is part of the binding key, so this matches only a binding for
   * ServiceInstanceManager<FirebaseAnalytics>, not one for another type argument.
   */
  public final Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider;

  public final Provider<UserPropertiesStore> userPropertiesStoreProvider;

  public FirebaseAnalyticsModule_ProvideSetSubscribedUserPropertyUseCaseFactory(
      FirebaseAnalyticsModule module,
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    this.module = module;
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.userPropertiesStoreProvider = userPropertiesStoreProvider;
  }

  @Override
  public SetSubscribedUserPropertyUseCase get() {
    // Each call asks both providers again and calls the module again. Nothing is cached here, so
    // whether the same use case comes back depends on those providers and the module.
    return provideSetSubscribedUserPropertyUseCase(module, serviceInstanceManagerProvider.get(), userPropertiesStoreProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideSetSubscribedUserPropertyUseCaseFactory create(
      FirebaseAnalyticsModule module,
      Provider<ServiceInstanceManager<FirebaseAnalytics>> serviceInstanceManagerProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider) {
    return new FirebaseAnalyticsModule_ProvideSetSubscribedUserPropertyUseCaseFactory(module, serviceInstanceManagerProvider, userPropertiesStoreProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds both dependencies.
   */
  public static SetSubscribedUserPropertyUseCase provideSetSubscribedUserPropertyUseCase(
      FirebaseAnalyticsModule instance,
      ServiceInstanceManager<FirebaseAnalytics> serviceInstanceManager,
      UserPropertiesStore userPropertiesStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetSubscribedUserPropertyUseCase(serviceInstanceManager, userPropertiesStore));
  }
}
