/*
 * Supplies an OkHttp Dispatcher to the dependency graph by calling
 * NetworkModule.provideDispatcher. The instance get() and the static create() and
 * provideDispatcher() methods all lead to that one module call.
 */
package air.ITVMobilePlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class NetworkModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final NetworkModule module;

  public NetworkModule_ProvideDispatcherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideDispatcher(module);
  }

  public static NetworkModule_ProvideDispatcherFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideDispatcher(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
