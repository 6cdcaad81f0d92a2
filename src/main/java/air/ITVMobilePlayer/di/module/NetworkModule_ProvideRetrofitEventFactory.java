/*
 * Produces a Retrofit through NetworkModule.provideRetrofitEvent from three inputs: a server URL
 * String, a Gson converter factory and an OkHttpClient. get() pulls each input from its provider
 * on every call and forwards them to the static provideRetrofitEvent, which throws
 * NullPointerException when the module returns null.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitEventFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The field is typed only as String, so the binding the create() caller wires in decides the
   * server URL. A null URL is not caught here; only a null Retrofit is.
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitEventFactory(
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
    // Each get() resolves URL, converter and client in that order and calls the module again.
    return provideRetrofitEvent(
        module, serverUrlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitEventFactory create(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitEventFactory(
        module, serverUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitEvent(
      NetworkModule instance,
      String serverUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitEvent(serverUrl, gsonConverterFactory, okHttpClient));
  }
}
