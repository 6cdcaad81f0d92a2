/*
 * Builds PendingSessionTokenInvalidationOrchestrator objects for Dagger from four providers: a
 * connection monitor, a logout handler, a coroutine dispatcher and a coroutine scope. get resolves
 * all four and passes them to newInstance, which calls the constructor with them in the same
 * order.
 */
package com.valbelio.itvplayer.app;

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PendingSessionTokenInvalidationOrchestrator_Factory implements Factory<PendingSessionTokenInvalidationOrchestrator> {
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<KratosLogoutHandler> kratosLogoutHandlerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public PendingSessionTokenInvalidationOrchestrator_Factory(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.kratosLogoutHandlerProvider = kratosLogoutHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PendingSessionTokenInvalidationOrchestrator get() {
    // Each get call resolves the providers afresh and returns a new orchestrator; any sharing
    // comes from how the binding that uses this factory is scoped, not from here.
    return newInstance(connectionMonitorProvider.get(), kratosLogoutHandlerProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static PendingSessionTokenInvalidationOrchestrator_Factory create(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PendingSessionTokenInvalidationOrchestrator_Factory(connectionMonitorProvider, kratosLogoutHandlerProvider, dispatcherProvider, scopeProvider);
  }

  /**
   * Usable without providers, passing ready objects straight to the constructor in the
   * constructor's own argument order.
   */
  public static PendingSessionTokenInvalidationOrchestrator newInstance(
      ConnectionMonitor connectionMonitor, KratosLogoutHandler kratosLogoutHandler,
      CoroutineDispatcher dispatcher, CoroutineScope scope) {
    return new PendingSessionTokenInvalidationOrchestrator(connectionMonitor, kratosLogoutHandler, dispatcher, scope);
  }
}
