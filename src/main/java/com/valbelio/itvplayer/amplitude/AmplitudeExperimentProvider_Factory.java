/*
 * Builds an AmplitudeExperimentProvider for Dagger by calling its constructor with a
 * ServiceInstanceManager of AmplitudeWrapper and a CoroutineScope. The factory holds the two
 * providers and resolves them only when get is called, then passes the values to newInstance.
 */
package com.valbelio.itvplayer.amplitude;

import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AmplitudeExperimentProvider_Factory implements Factory<AmplitudeExperimentProvider> {
  public final Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public AmplitudeExperimentProvider_Factory(
      Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.managerProvider = managerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AmplitudeExperimentProvider get() {
    // Each call resolves both providers again, the manager first and then the scope by Java's
    // left-to-right argument order. It returns a new provider object every time, because
    // newInstance always uses new.
    return newInstance(managerProvider.get(), scopeProvider.get());
  }

  public static AmplitudeExperimentProvider_Factory create(
      Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AmplitudeExperimentProvider_Factory(managerProvider, scopeProvider);
  }

  public static AmplitudeExperimentProvider newInstance(
      ServiceInstanceManager<AmplitudeWrapper> manager, CoroutineScope scope) {
    return new AmplitudeExperimentProvider(manager, scope);
  }
}
