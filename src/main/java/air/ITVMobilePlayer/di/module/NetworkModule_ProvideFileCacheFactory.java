/*
 * Supplies a java.io.File to the graph by handing the Application from applicationProvider to
 * NetworkModule.provideFileCache. The instance get() and the static provideFileCache share one
 * path, so code that calls the static method directly gets the same null check.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideFileCacheFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideFileCacheFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is looked up on each get(), and nothing is cached between calls.
    return provideFileCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideFileCacheFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideFileCacheFactory(module, applicationProvider);
  }

  public static File provideFileCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCache(application));
  }
}
