/*
 * Supplies a String that NetworkModule.provideDisambiguator derives from the Application. get
 * resolves the Application and delegates to the static provideDisambiguator, which throws
 * NullPointerException if the module returns null.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideDisambiguatorFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideDisambiguatorFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideDisambiguator(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideDisambiguatorFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideDisambiguatorFactory(module, applicationProvider);
  }

  /**
   * Only null is rejected; any other String the module returns reaches the caller unchanged.
   */
  public static String provideDisambiguator(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguator(application));
  }
}
