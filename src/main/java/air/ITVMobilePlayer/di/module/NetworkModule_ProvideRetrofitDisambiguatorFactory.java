/*
 * Builds one of the package's Retrofit bindings by passing a server URL String, a
 * GsonConverterFactory and an OkHttpClient to NetworkModule.provideRetrofitDisambiguator. get()
 * resolves all three providers and calls the static helper, which null-checks the Retrofit. The
 * URL provider is a plain Provider<String>, so the caller of create() fixes which String binding
 * it reads.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitDisambiguatorFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Any String binding fits this type, so the caller of create() must pass the one meant for this
   * Retrofit; nothing here checks the value.
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitDisambiguatorFactory(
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
    // The providers are called left to right: URL, then converter, then client.
    return provideRetrofitDisambiguator(
        module, serverUrlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitDisambiguatorFactory create(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitDisambiguatorFactory(
        module, serverUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitDisambiguator(
      NetworkModule instance,
      String serverUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitDisambiguator(serverUrl, gsonConverterFactory, okHttpClient));
  }
}
