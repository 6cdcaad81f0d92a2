package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Observes device connection state and attempts pending session token invalidation
 * whenever connectivity is available.
 *
 * Attempt points:
 * 1. Initial state via [ConnectionMonitor.getConnectionState].
 * 2. Every [ConnectionMonitor.connectionTypeChangedObservable] emission.
 *
 * Only [ConnectionMonitor.ConnectionState.Wifi] and
 * [ConnectionMonitor.ConnectionState.Mobile] are treated as online states for purposes of
 * attempting [KratosLogoutHandler.attemptPending].
 */
@Singleton
internal class PendingSessionTokenInvalidationOrchestrator @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    private val kratosLogoutHandler: KratosLogoutHandler,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {
    /**
     * Set on the first call so that later calls to start() return without launching a second
     * collector.
     */
    private var started = false

    fun start() {
        if (started) return
        started = true

        appScope.launch(ioDispatcher) {
            // The current state is emitted once up front, so an attempt can happen without waiting
            // for a connection change.
            merge(
                flowOf(connectionMonitor.connectionState),
                connectionMonitor.connectionTypeChangedObservable.asFlow(),
            )
                .distinctUntilChanged()
                .collect { state ->
                    when (state) {
                        // Only these two states count as online; every other state is ignored and
                        // triggers no attempt.
                        ConnectionMonitor.ConnectionState.Wifi,
                        is ConnectionMonitor.ConnectionState.Mobile -> kratosLogoutHandler.attemptPending()
                        else -> Unit
                    }
                }
        }
    }
}
