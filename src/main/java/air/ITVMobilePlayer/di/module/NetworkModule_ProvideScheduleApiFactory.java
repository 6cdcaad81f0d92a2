/*
 * Creates ScheduleApi from a Retrofit supplied by retrofitProvider by delegating to
 * NetworkModule.provideScheduleApi. get() and the static provideScheduleApi share the same
 * null-checked path.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideScheduleApiFactory implements Factory<ScheduleApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideScheduleApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApi get() {
    // The Retrofit comes from whichever provider create() received, and it is resolved anew on
    // every get().
    return provideScheduleApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideScheduleApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideScheduleApiFactory(module, retrofitProvider);
  }

  public static ScheduleApi provideScheduleApi(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleApi(retrofit));
  }
}
