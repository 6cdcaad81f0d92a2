/*
 * Creates the PreTxApi binding. get() asks retrofitProvider for a Retrofit, then the static
 * providePreTxApi passes it to NetworkModule.providePreTxApi and throws if the module returns
 * null.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.PreTxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePreTxApiFactory implements Factory<PreTxApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePreTxApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreTxApi get() {
    // The Retrofit is not stored on the factory, so each get() resolves it again; it is reused
    // only if the provider itself reuses it.
    return providePreTxApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePreTxApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreTxApiFactory(module, retrofitProvider);
  }

  public static PreTxApi providePreTxApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePreTxApi(retrofit));
  }
}
