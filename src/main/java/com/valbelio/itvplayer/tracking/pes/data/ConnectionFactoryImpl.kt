/*
 * Builds each Connection from the monitor's connection state name, read afresh on every call.
 */
package com.valbelio.itvplayer.tracking.pes.data

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor

class ConnectionFactoryImpl(private val connectionMonitor: ConnectionMonitor) : ConnectionFactory {
    override fun newConnection() = Connection(connectionMonitor.connectionState.name())
}
