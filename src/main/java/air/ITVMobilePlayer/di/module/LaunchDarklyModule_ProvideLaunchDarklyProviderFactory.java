/*
 * Supplies a LaunchDarklyProvider built from the Application and a CoroutineScope. get reads both
 * providers and passes them to the static provideLaunchDarklyProvider. That method calls
 * LaunchDarklyModule.provideLaunchDarklyProvider and throws NullPointerException on a null result.
 * The scope comes from its own provider, so whatever scope that binding yields is the one handed
 * to the module.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.helpers.LaunchDarklyProvider;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchDarklyModule_ProvideLaunchDarklyProviderFactory implements Factory<LaunchDarklyProvider> {
  private final LaunchDarklyModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public LaunchDarklyModule_ProvideLaunchDarklyProviderFactory(LaunchDarklyModule module,
      Provider<Application> applicationProvider, Provider<CoroutineScope> appScopeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LaunchDarklyProvider get() {
    // On each call the Application is resolved before the scope, following Java's left-to-right
    // argument evaluation.
    return provideLaunchDarklyProvider(module, applicationProvider.get(), appScopeProvider.get());
  }

  public static LaunchDarklyModule_ProvideLaunchDarklyProviderFactory create(
      LaunchDarklyModule module, Provider<Application> applicationProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new LaunchDarklyModule_ProvideLaunchDarklyProviderFactory(module, applicationProvider, appScopeProvider);
  }

  public static LaunchDarklyProvider provideLaunchDarklyProvider(LaunchDarklyModule instance,
      Application application, CoroutineScope appScope) {
    // The null check applies only to the module's return value.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchDarklyProvider(application, appScope));
  }
}
