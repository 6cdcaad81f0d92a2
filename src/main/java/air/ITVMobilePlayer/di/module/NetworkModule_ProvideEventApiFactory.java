/*
 * Turns a Retrofit instance into the EventApi binding. get() pulls a Retrofit from
 * retrofitProvider at call time and passes it, with the module, to the static provideEventApi,
 * which calls NetworkModule.provideEventApi and rejects a null result.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEventApiFactory implements Factory<EventApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEventApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    // The Retrofit is fetched on every call rather than stored, so the scope of retrofitProvider
    // decides whether instances are shared.
    return provideEventApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEventApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEventApiFactory(module, retrofitProvider);
  }

  public static EventApi provideEventApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventApi(retrofit));
  }
}
