/*
 * Keeps the current connection type name in memory for non-suspending reads, seeded from the
 * current state and refreshed by a collector launched on the app scope.
 */
package com.valbelio.itvplayer.googleanalytics

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow

@Singleton
class ConnectionTypeMonitorImpl @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    defaultDispatcher: CoroutineDispatcher,
    appScope: CoroutineScope
) : ConnectionTypeMonitor {

    /**
     * Volatile so that callers on any thread see the name written by the collector coroutine.
     */
    @Volatile
    private var connectionType: String = connectionMonitor.connectionState.name()

    init {
        appScope.launch(defaultDispatcher) {
            // Bridges the RxJava 2 observable to a Flow, and each emission replaces the stored
            // name.
            connectionMonitor.connectionTypeChangedObservable.asFlow().collectLatest {
                connectionType = it.name()
            }
        }
    }

    override fun getConnectionType(): String = connectionType
}
