/*
 * Supplies an AmplitudeExperimentProvider for Dagger through
 * AmplitudeModule.providesAmplitudeExperimentProvider. It takes the same ServiceInstanceManager
 * and CoroutineScope inputs as the constructor-based factory for that type. The module instance is
 * stored alongside the two providers. get resolves the manager and then the scope, and passes them
 * through the static helper, which calls the module and rejects null.
 */
package com.valbelio.itvplayer.amplitude;

import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AmplitudeModule_ProvidesAmplitudeExperimentProviderFactory implements Factory<AmplitudeExperimentProvider> {
  public final AmplitudeModule module;

  public final Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public AmplitudeModule_ProvidesAmplitudeExperimentProviderFactory(AmplitudeModule module,
      Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AmplitudeExperimentProvider get() {
    // No result is cached here: each call resolves both providers and invokes the module method
    // again.
    return providesAmplitudeExperimentProvider(module, managerProvider.get(), scopeProvider.get());
  }

  public static AmplitudeModule_ProvidesAmplitudeExperimentProviderFactory create(
      AmplitudeModule module,
      Provider<ServiceInstanceManager<AmplitudeWrapper>> managerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AmplitudeModule_ProvidesAmplitudeExperimentProviderFactory(module, managerProvider, scopeProvider);
  }

  public static AmplitudeExperimentProvider providesAmplitudeExperimentProvider(
      AmplitudeModule instance, ServiceInstanceManager<AmplitudeWrapper> manager,
      CoroutineScope scope) {
    // If the module method returns null, a NullPointerException is thrown here rather than
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAmplitudeExperimentProvider(manager, scope));
  }
}
