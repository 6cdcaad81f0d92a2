/*
 * Wraps a Gson instance into a Retrofit GsonConverterFactory through
 * NetworkModule.provideGSONConverter, so the Retrofit factories in this package can receive the
 * converter through a Provider<GsonConverterFactory>.
 */
package air.ITVMobilePlayer.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGSONConverterFactory
    implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGSONConverterFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // gsonProvider is resolved only when get() runs, so creating this factory does not obtain a
    // Gson. The result goes straight to the static helper, which throws on null.
    return provideGSONConverter(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGSONConverterFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGSONConverterFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGSONConverter(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGSONConverter(gson));
  }
}
