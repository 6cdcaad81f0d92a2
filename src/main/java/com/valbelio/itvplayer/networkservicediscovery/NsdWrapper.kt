/*
 * Wraps Android's NsdManager to look for one DNS-SD service type and name on the local network. It
 * passes a match to ResolveServiceListener and publishes each step as an NsdState through
 * nsdState, which starts at Pending. The discovery callbacks and the resolve listener all write
 * one shared mutableState. The stored discoveryListener marks a running discovery and is the
 * object later given to stopServiceDiscovery. Callers start with discoverServices and end with
 * stopDiscovery.
 */
package com.valbelio.itvplayer.networkservicediscovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NsdWrapper @Inject constructor(
    @ApplicationContext context: Context,
    internal val logger: Logger,
) {

    private val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    /**
     * Internal so that ResolveServiceListener, a separate class, can write resolve results into
     * the same flow that collectors observe.
     */
    internal val mutableState: MutableStateFlow<NsdState> = MutableStateFlow(NsdState.Pending)

    private val state = mutableState.asStateFlow()

    val nsdState: StateFlow<NsdState>
        get() = state

    fun discoverServices() {
        // A non-null listener marks a discovery in progress. Repeated calls are ignored until
        // stopDiscovery or a failed start clears it.
        if (discoveryListener != null) {
            logger.d(TAG, message = "Discovery already in progress. Skipping discoverServices()")
            return
        }

        val listener = object : NsdManager.DiscoveryListener {
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                // Clearing the field after the stop attempt lets a later discoverServices call
                // register a fresh listener and retry.
                discoveryListener?.let { stopDiscoveryListener(it) }
                discoveryListener = null
                mutableState.value = NsdState.StartDiscoveryFailed(errorCode)
                logger.e(TAG, "Discovery failed: Error code:$errorCode")
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                // The stop is retried only if the field still holds a listener, and the field is
                // not cleared here, unlike after a failed start.
                discoveryListener?.let { stopDiscoveryListener(it) }
                mutableState.value = NsdState.StopDiscoveryFailed(errorCode)
                logger.e(TAG, "Discovery failed: Error code:$errorCode")
            }

            override fun onDiscoveryStarted(regType: String) {
                mutableState.value = NsdState.DiscoveryStarted
                logger.d(TAG, "Service discovery started: $regType")
            }

            override fun onDiscoveryStopped(serviceType: String) {
                mutableState.value = NsdState.DiscoveryStopped
                logger.i(TAG, "Service discovery stopped: $serviceType")
            }

            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                // A service of another type is only logged, and one of the right type but another
                // name is skipped without logging. In every case the state still becomes
                // ServiceFound.
                if (serviceInfo.serviceType != SERVICE_TYPE) {
                    logger.d(TAG, "Unknown service found: ${serviceInfo.serviceType}")
                } else if (serviceInfo.serviceName == SERVICE_NAME) {
                    // Each matching service gets a new resolve listener, which reports back
                    // through this wrapper's state.
                    nsdManager.resolveService(serviceInfo, ResolveServiceListener(this@NsdWrapper))
                    logger.d(TAG, "Known service found: ${serviceInfo.serviceName}")
                }
                mutableState.value = NsdState.ServiceFound
            }

            override fun onServiceLost(service: NsdServiceInfo) {
                mutableState.value = NsdState.ServiceLost
                logger.e(TAG, "Service lost: $service")
            }
        }
        // The listener is stored before the platform call so the failure callback can find it. If
        // the call throws instead, the listener stays stored and further discoverServices calls
        // are skipped until stopDiscovery runs.
        discoveryListener = listener
        try {
            nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
        } catch (ex: Exception) {
            logger.e(TAG, "Failed to start discovery: ${ex.message}")
        }
    }

    /**
     * The field is cleared as soon as the stop is requested, so discoverServices can start again
     * before onDiscoveryStopped arrives.
     */
    fun stopDiscovery() {
        if (discoveryListener == null) {
            logger.d(TAG, message = "Discovery not active. Skipping stopDiscovery()")
            return
        } else {
            discoveryListener?.let { stopDiscoveryListener(it) }
            discoveryListener = null
        }
    }

    /**
     * Only IllegalArgumentException is caught, which NsdManager raises for a listener it does not
     * hold; any other exception reaches the caller.
     */
    private fun stopDiscoveryListener(listener: NsdManager.DiscoveryListener) {
        try {
            nsdManager.stopServiceDiscovery(listener)
        } catch (e: IllegalArgumentException) {
            logger.e(TAG, "Failed to stop discovery: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "NsdWrapper"
        private const val SERVICE_TYPE = "_loginrequestctv._tcp."
        private const val SERVICE_NAME = "LoginRequestCTV"
    }
}
