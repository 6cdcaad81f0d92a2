/*
 * Produces a String binding from the Application by calling NetworkModule.provideEventUrl. get()
 * resolves the Application through applicationProvider, then the static helper forwards it and
 * throws a NullPointerException if the module returns null.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideEventUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideEventUrlFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideEventUrl(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideEventUrlFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideEventUrlFactory(module, applicationProvider);
  }

  public static String provideEventUrl(NetworkModule instance, Application application) {
    // A null String fails here, when the binding is resolved, rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideEventUrl(application));
  }
}
