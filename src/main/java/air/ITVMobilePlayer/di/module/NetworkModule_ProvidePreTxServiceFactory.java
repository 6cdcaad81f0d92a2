package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePreTxServiceFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvidePreTxServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreTxService(module);
  }

  public static NetworkModule_ProvidePreTxServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePreTxServiceFactory(module);
  }

  public static String providePreTxService(NetworkModule instance) {
    // A null from providePreTxService throws NullPointerException, so this String binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePreTxService());
  }
}
