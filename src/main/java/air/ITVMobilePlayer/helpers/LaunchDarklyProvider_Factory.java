/*
 * Constructs LaunchDarklyProvider for injection from the Application and a CoroutineScope. The
 * resolved scope is handed straight to the constructor. get() resolves both dependencies and calls
 * newInstance, which builds a new LaunchDarklyProvider on every call.
 */
package air.ITVMobilePlayer.helpers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchDarklyProvider_Factory implements Factory<LaunchDarklyProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public LaunchDarklyProvider_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LaunchDarklyProvider get() {
    // The Application is resolved before the coroutine scope, matching the constructor's parameter
    // order.
    return newInstance(applicationProvider.get(), appScopeProvider.get());
  }

  public static LaunchDarklyProvider_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new LaunchDarklyProvider_Factory(applicationProvider, appScopeProvider);
  }

  public static LaunchDarklyProvider newInstance(Application application,
      CoroutineScope appScope) {
    return new LaunchDarklyProvider(application, appScope);
  }
}
