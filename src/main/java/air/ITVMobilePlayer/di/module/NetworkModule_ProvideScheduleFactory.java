package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideScheduleFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideScheduleFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSchedule(module);
  }

  public static NetworkModule_ProvideScheduleFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScheduleFactory(module);
  }

  public static String provideSchedule(NetworkModule instance) {
    // A null from provideSchedule throws NullPointerException, so this String binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedule());
  }
}
