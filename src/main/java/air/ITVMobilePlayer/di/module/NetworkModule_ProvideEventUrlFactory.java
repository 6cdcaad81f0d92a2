package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEventUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideEventUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEventUrl(module);
  }

  public static NetworkModule_ProvideEventUrlFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEventUrlFactory(module);
  }

  public static String provideEventUrl(NetworkModule instance) {
    // A null URL from the module fails here with NullPointerException, so consumers of this String
    // binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventUrl());
  }
}
