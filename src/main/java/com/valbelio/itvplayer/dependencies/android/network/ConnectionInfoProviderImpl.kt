/*
 * Each query reads the monitor's connectionState anew, so answers follow the latest state and
 * nothing is cached here.
 */
package com.valbelio.itvplayer.dependencies.android.network

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor.ConnectionState

/**
 * Answers the connection queries from the monitor's current state; any mobile type counts as
 * mobile data.
 */
class ConnectionInfoProviderImpl(private val connectionMonitor: ConnectionMonitor) : ConnectionInfoProvider {

    override fun isOnWifi(): Boolean = connectionMonitor.connectionState == ConnectionState.Wifi

    override fun isOffline(): Boolean = connectionMonitor.connectionState == ConnectionState.Offline

    /**
     * Mobile is matched by type, so every Mobile value counts whatever it holds; the other states
     * are compared by equality.
     */
    override fun isOnMobileData(): Boolean = connectionMonitor.connectionState is ConnectionState.Mobile

    override fun isUnknown(): Boolean = connectionMonitor.connectionState == ConnectionState.Unknown
}
