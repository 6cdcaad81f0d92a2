/*
 * Each stage of network service discovery is one value that NsdWrapper publishes; only the
 * resolved state and the failure states carry data, either a login code or the platform error
 * code.
 */
package com.valbelio.itvplayer.networkservicediscovery

sealed class NsdState {
    data object Pending : NsdState()
    data object DiscoveryStarted : NsdState()
    data object DiscoveryStopped : NsdState()
    data object ServiceLost : NsdState()
    data object ServiceFound : NsdState()
    data class ServiceResolved(val loginCode: String) : NsdState()
    data class ServiceResolveFailed(val errorCode: Int) : NsdState()
    data class StartDiscoveryFailed(val errorCode: Int) : NsdState()
    data class StopDiscoveryFailed(val errorCode: Int) : NsdState()
}
