/*
 * Supplies an OkHttp Cache from a File produced by another binding. get resolves the File and
 * passes it to the static provideCache, which calls NetworkModule.provideCache and rejects a null
 * return with NullPointerException.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> fileCacheProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<File> fileCacheProvider) {
    this.module = module;
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public Cache get() {
    // The File is fetched on each get, so the cache location is whatever that binding yields at
    // the time.
    return provideCache(module, fileCacheProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<File> fileCacheProvider) {
    return new NetworkModule_ProvideCacheFactory(module, fileCacheProvider);
  }

  public static Cache provideCache(NetworkModule instance, File fileCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(fileCache));
  }
}
