/*
 * Supplies the HttpLoggingInterceptor type that the OkHttpClient factory in this package takes, by
 * calling NetworkModule.provideHttpLogging with no other inputs.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogging(module);
  }

  public static NetworkModule_ProvideHttpLoggingFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLogging(NetworkModule instance) {
    // A null interceptor from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLogging());
  }
}
