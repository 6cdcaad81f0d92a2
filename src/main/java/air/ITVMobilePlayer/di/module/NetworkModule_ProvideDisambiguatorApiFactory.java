/*
 * Supplies a DisambiguatorApi created from a Retrofit instance. get resolves Retrofit from its
 * provider and passes it to the static provideDisambiguatorApi, which calls
 * NetworkModule.provideDisambiguatorApi and throws NullPointerException if that returns null.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.DisambiguatorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDisambiguatorApiFactory implements Factory<DisambiguatorApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDisambiguatorApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisambiguatorApi get() {
    // Retrofit is obtained per call from its own binding, so whether calls share one Retrofit
    // depends on that binding, not on this factory.
    return provideDisambiguatorApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDisambiguatorApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDisambiguatorApiFactory(module, retrofitProvider);
  }

  public static DisambiguatorApi provideDisambiguatorApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguatorApi(retrofit));
  }
}
