/*
 * Supplies a ConnectionFactory: each get() pulls a ConnectionMonitor from its provider and passes
 * it to PesModule's provideConnectionFactory$app_release. Both event-sender factories take a
 * ConnectionFactory as their connectionFactoryProvider input.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvideConnectionFactory$app_releaseFactory implements Factory<ConnectionFactory> {
  public final PesModule module;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public PesModule_ProvideConnectionFactory$app_releaseFactory(PesModule module,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.module = module;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public ConnectionFactory get() {
    // Nothing is cached here: every call fetches a monitor and invokes the module method again.
    return provideConnectionFactory$app_release(module, connectionMonitorProvider.get());
  }

  public static PesModule_ProvideConnectionFactory$app_releaseFactory create(PesModule module,
      Provider<ConnectionMonitor> connectionMonitorProvider) {
    return new PesModule_ProvideConnectionFactory$app_releaseFactory(module, connectionMonitorProvider);
  }

  public static ConnectionFactory provideConnectionFactory$app_release(PesModule instance,
      ConnectionMonitor connectionMonitor) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException, so the null never reaches the code that injected the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionFactory$app_release(connectionMonitor));
  }
}
