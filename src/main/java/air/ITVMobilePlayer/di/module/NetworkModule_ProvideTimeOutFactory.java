/*
 * Exposes NetworkModule.provideTimeOut as a Long binding.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;

public final class NetworkModule_ProvideTimeOutFactory implements Factory<Long> {
  private final NetworkModule module;

  public NetworkModule_ProvideTimeOutFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The primitive long from provideTimeOut is autoboxed here. A primitive cannot be null, so
    // unlike the other factories no null check is applied.
    return provideTimeOut(module);
  }

  public static NetworkModule_ProvideTimeOutFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTimeOutFactory(module);
  }

  public static long provideTimeOut(NetworkModule instance) {
    return instance.provideTimeOut();
  }
}
