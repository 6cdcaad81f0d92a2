package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a plain String; each get() calls the module again.
 */
public final class NetworkModule_ProvideDisambiguatorFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideDisambiguatorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDisambiguator(module);
  }

  public static NetworkModule_ProvideDisambiguatorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDisambiguatorFactory(module);
  }

  public static String provideDisambiguator(NetworkModule instance) {
    // Throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguator());
  }
}
