/*
 * Builds the InventoryApi binding from a Retrofit obtained through retrofitProvider. It delegates
 * to NetworkModule.provideInventoryApi and fails fast if that returns null.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.InventoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInventoryApiFactory implements Factory<InventoryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInventoryApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryApi get() {
    // The provider passed to create() decides which of the package's several Retrofit bindings
    // arrives here; this class does not choose.
    return provideInventoryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInventoryApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInventoryApiFactory(module, retrofitProvider);
  }

  public static InventoryApi provideInventoryApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryApi(retrofit));
  }
}
