/*
 * Provides a Retrofit made by NetworkModule.provideRetrofitSchedule from a server URL String, a
 * GsonConverterFactory and an OkHttpClient. Its get() fetches the three from their providers and
 * forwards them to the static provideRetrofitSchedule, which throws NullPointerException if the
 * module yields null. Nothing is cached on the factory.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitScheduleFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Any Provider<String> satisfies this field, so the URL used depends on which String binding the
   * create() caller wires in.
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitScheduleFactory(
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
    // The client provider is called last, after the URL and converter have been resolved.
    return provideRetrofitSchedule(
        module, serverUrlProvider.get(), gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitScheduleFactory create(
      NetworkModule module,
      Provider<String> serverUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitScheduleFactory(
        module, serverUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitSchedule(
      NetworkModule instance,
      String serverUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    // A null URL or client is passed to the module unchecked; only the returned Retrofit is
    // checked.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofitSchedule(serverUrl, gsonConverterFactory, okHttpClient));
  }
}
