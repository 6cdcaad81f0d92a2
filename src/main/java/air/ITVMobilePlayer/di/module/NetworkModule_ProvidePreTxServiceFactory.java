/*
 * Yields a String from the Application through NetworkModule.providePreTxService. get() resolves
 * the Application, and the static providePreTxService enforces a non-null result.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvidePreTxServiceFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidePreTxServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The static method can also be called directly with an Application, which skips the provider
    // but keeps the same null check.
    return providePreTxService(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidePreTxServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidePreTxServiceFactory(module, applicationProvider);
  }

  public static String providePreTxService(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePreTxService(application));
  }
}
