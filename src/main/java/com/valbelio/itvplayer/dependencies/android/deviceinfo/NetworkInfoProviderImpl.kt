/*
 * Answers mobile-data and offline queries from the connectivity manager's current active network.
 * Both public methods share one private online test, which requires the network to be non-null,
 * available and connected.
 */
package com.valbelio.itvplayer.dependencies.android.deviceinfo

import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.valbelio.itvplayer.device.NetworkInfoProvider

class NetworkInfoProviderImpl(
        private val connectivityManager: ConnectivityManager
) : NetworkInfoProvider {

    /**
     * @return True if we are connected to a mobile data connection, false otherwise, including
     * when we are offline.
     */
    override fun isOnMobileData(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (isOnline(activeNetwork)) {
            return activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
        }
        return false
    }

    override fun isOffline(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return !isOnline(activeNetwork)
    }

    /**
     * Offline is the exact negation of this test, so a network that is connected but reported
     * unavailable counts as offline and never as mobile data.
     */
    private fun isOnline(networkInfo: NetworkInfo?): Boolean {
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }
}
