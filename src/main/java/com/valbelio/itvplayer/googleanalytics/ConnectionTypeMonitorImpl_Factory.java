/*
 * Builds ConnectionTypeMonitorImpl from a ConnectionMonitor, a CoroutineDispatcher and a
 * CoroutineScope. The static create method wraps three providers in a factory. Each get() pulls
 * one value from every provider and forwards them to newInstance. newInstance runs the
 * constructor, so every instance is built through that one call.
 */
package com.valbelio.itvplayer.googleanalytics;

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionTypeMonitorImpl_Factory implements Factory<ConnectionTypeMonitorImpl> {
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * The dispatcher and the scope come from separate providers and reach the constructor as
   * separate arguments.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public ConnectionTypeMonitorImpl_Factory(Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ConnectionTypeMonitorImpl get() {
    // The arguments are evaluated left to right: the monitor first, then the dispatcher, then the
    // scope. Each call creates a new ConnectionTypeMonitorImpl around whatever those three
    // providers return.
    return newInstance(connectionMonitorProvider.get(), coroutineDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static ConnectionTypeMonitorImpl_Factory create(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ConnectionTypeMonitorImpl_Factory(connectionMonitorProvider, coroutineDispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Builds the monitor directly from three ready-made dependencies, with no providers involved.
   */
  public static ConnectionTypeMonitorImpl newInstance(ConnectionMonitor connectionMonitor,
      CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope) {
    return new ConnectionTypeMonitorImpl(connectionMonitor, coroutineDispatcher, coroutineScope);
  }
}
