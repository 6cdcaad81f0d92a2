/*
 * Produces a String from the Application through NetworkModule.provideInventory. get() resolves
 * the Application lazily, and the static provideInventory applies the non-null check.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideInventoryFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideInventoryFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // Each get() makes a fresh module call with the current Application.
    return provideInventory(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideInventoryFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideInventoryFactory(module, applicationProvider);
  }

  public static String provideInventory(NetworkModule instance, Application application) {
    // The Application is passed through untouched. A null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInventory(application));
  }
}
