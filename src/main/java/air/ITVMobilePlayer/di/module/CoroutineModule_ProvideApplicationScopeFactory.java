/*
 * Supplies the application CoroutineScope. get delegates to the static provideApplicationScope,
 * which calls CoroutineModule.provideApplicationScope and throws NullPointerException if that
 * returns null.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideApplicationScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing here stores the scope, so each get invokes the module method again.
    return provideApplicationScope(module);
  }

  public static CoroutineModule_ProvideApplicationScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
