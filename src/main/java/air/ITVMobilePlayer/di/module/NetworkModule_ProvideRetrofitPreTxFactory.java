/*
 * Builds a Retrofit through NetworkModule.provideRetrofitPreTx from a server URL String, a
 * GsonConverterFactory and an OkHttpClient, all taken from providers when get() runs. The static
 * provideRetrofitPreTx is the point that calls the module and rejects a null result, and create()
 * only wraps the constructor.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitPreTxFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Only the create() caller determines which String binding feeds this URL; the class accepts
   * any.
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitPreTxFactory(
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
    // The providers are resolved at call time in the order URL, converter, client, so the factory
    // holds no Retrofit between calls.
    return provideRetrofitPreTx(
        module, serverUrlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitPreTxFactory create(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitPreTxFactory(
        module, serverUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitPreTx(
      NetworkModule instance,
      String serverUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitPreTx(serverUrl, gsonConverterFactory, okHttpClient));
  }
}
