/*
 * Produces a Retrofit by passing a server URL String, a GsonConverterFactory and an OkHttpClient
 * to NetworkModule.provideRetrofitInventory. The instance get() gathers these from its providers
 * and delegates to the static provideRetrofitInventory, which returns the module's Retrofit after
 * a non-null check. It has the same shape as the other Retrofit factories here and differs only in
 * the module method it calls.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitInventoryFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The server URL comes from whatever Provider<String> the create() caller supplies, so the
   * wiring decides which address this Retrofit targets.
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitInventoryFactory(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.serverUrlProvider = serverUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider calls run in argument order. A failure in any of them stops the build before
    // the module is reached.
    return provideRetrofitInventory(
        module, serverUrlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInventoryFactory create(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitInventoryFactory(
        module, serverUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitInventory(
      NetworkModule instance,
      String serverUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitInventory(serverUrl, gsonConverterFactory, okHttpClient));
  }
}
