package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideInventoryFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideInventoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInventory(module);
  }

  public static NetworkModule_ProvideInventoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInventoryFactory(module);
  }

  public static String provideInventory(NetworkModule instance) {
    // A null from provideInventory throws NullPointerException, so users of this String binding
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideInventory());
  }
}
