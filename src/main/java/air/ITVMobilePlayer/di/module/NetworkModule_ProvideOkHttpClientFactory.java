/*
 * Assembles the OkHttpClient binding from three other bindings: a Cache, the
 * HttpLoggingInterceptor and a Long timeout. get() resolves each provider, then the static
 * provideOkHttpClient hands them to NetworkModule.provideOkHttpClient and null-checks the client.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * This is a boxed Long from the graph. provideOkHttpClient takes a primitive long, so the value
   * is unboxed when get() passes it.
   */
  private final Provider<Long> timeoutProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Long> timeoutProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: cache, then interceptor, then timeout. A null Long
    // from timeoutProvider throws NullPointerException during unboxing, before the module is
    // called.
    return provideOkHttpClient(
        module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), timeoutProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Long> timeoutProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, cacheProvider, httpLoggingInterceptorProvider, timeoutProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor,
      long timeout) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(cache, httpLoggingInterceptor, timeout));
  }
}
