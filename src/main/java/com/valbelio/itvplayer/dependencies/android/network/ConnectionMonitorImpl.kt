/*
 * Tracks the device's default network and publishes a connection state of Offline, Wifi, Mobile
 * with a generation label, or Unknown. Construction registers a default-network callback whose
 * events either set Offline directly or call findConnectionState, which reads the active network's
 * transports. Every result goes through updateConnectionState, which stores it under the object's
 * lock and emits it only when it differs from the stored value. On API S and later, a cellular
 * result arrives later on its own thread from a one-shot telephony display-info callback. destroy
 * unregisters the network callback and completes the stream.
 */
package com.valbelio.itvplayer.dependencies.android.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executors

class ConnectionMonitorImpl(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val context: Context
) : ConnectionMonitor {
    /**
     * A PublishSubject replays nothing, so a new subscriber sees only later changes and must read
     * connectionState for the current value.
     */
    private val connectionSubject: PublishSubject<ConnectionMonitor.ConnectionState> = PublishSubject.create()

    /**
     * Starting at Offline means an initial Offline event is never emitted, while the first Wifi,
     * Mobile or Unknown result is.
     */
    private var _connectionState: ConnectionMonitor.ConnectionState = ConnectionMonitor.ConnectionState.Offline
    override var connectionState: ConnectionMonitor.ConnectionState
        @Synchronized get() = _connectionState
        @Synchronized set(value) {
            _connectionState = value
        }

    /**
     * The result goes to a callback instead of being returned because, in the cellular case on API
     * S and later, it is produced later on the telephony executor's thread.
     */
    private fun findConnectionState(updateConnectionState: (ConnectionMonitor.ConnectionState) -> Unit) {
        val activeNetworkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // With no capabilities for the active network the state becomes Unknown, not Offline; only
        // the network callback's lost or unvalidated events set Offline.
        if (activeNetworkCapabilities != null) {
            when {
                // Wifi is tested first, so a network that reports both wifi and cellular
                // transports is treated as Wifi.
                activeNetworkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) -> updateConnectionState(ConnectionMonitor.ConnectionState.Wifi)

                activeNetworkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) -> {
                    // Without READ_BASIC_PHONE_STATE the base type is null, so the label is null
                    // unless the display info reports a 5G override.
                    val networkType = if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_BASIC_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        telephonyManager.dataNetworkType
                    } else {
                        null
                    }

                    if (deviceInfoProvider.osApiLevel >= Build.VERSION_CODES.S) {
                        // Each cellular lookup creates its own single-thread executor, which is
                        // shut down only when the display-info event arrives.
                        val executor = Executors.newSingleThreadExecutor()
                        val callback =
                            object : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
                                // The callback acts on the first display-info event only and then
                                // unregisters itself.
                                override fun onDisplayInfoChanged(
                                    telephonyDisplayInfo: TelephonyDisplayInfo
                                ) {
                                    // updates connection state because this will tell you if it's 4g or 5g
                                    val mobileType =
                                        get5gMobileType(telephonyDisplayInfo.overrideNetworkType)
                                            ?: getMobileType(networkType)

                                    // For example, an override of NR_NSA on an LTE base type gives
                                    // "5G"; with no 5G override, an LTE base type gives "4G".
                                    updateConnectionState(
                                        ConnectionMonitor.ConnectionState.Mobile(mobileType)
                                    )
                                    DebugLog.d("ConnectionMonitorImpl", "Mobile Type $mobileType")
                                    telephonyManager.unregisterTelephonyCallback(this)
                                    // Shutting the executor down after unregistering lets its
                                    // thread end once this handler returns.
                                    executor.shutdown()
                                }
                            }
                        telephonyManager.registerTelephonyCallback(executor, callback)
                    } else {
                        // Below API S no override is read, so a link reported by dataNetworkType
                        // as LTE is labelled "4G".
                        val mobileType = getMobileType(networkType)
                        updateConnectionState(ConnectionMonitor.ConnectionState.Mobile(mobileType))
                    }
                }

                else -> updateConnectionState(ConnectionMonitor.ConnectionState.Unknown)
            }
        } else {
            updateConnectionState(ConnectionMonitor.ConnectionState.Unknown)
        }
    }

    @Suppress("ComplexMethod")
    @SuppressLint("InlinedApi")
    private fun get5gMobileType(networkType: Int?): String? {
        // Only these two override values count as 5G; any other value returns null, so the caller
        // falls back to the base network type.
        return when (networkType) {
            TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA,
            TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> "5G"
            else -> null
        }
    }

    private fun getMobileType(networkType: Int?): String? = networkTypeToGeneration(networkType)

    @Suppress("ComplexMethod", "MagicNumber")
    private fun networkTypeToGeneration(networkType: Int?) = when (networkType) {
        TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
        TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
        TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
        TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
        TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
        TelephonyManager.NETWORK_TYPE_GSM -> "2G"

        TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
        TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
        TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
        TelephonyManager.NETWORK_TYPE_HSDPA -> "3G"
        TelephonyManager.NETWORK_TYPE_HSUPA -> "3G"
        TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
        TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
        TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
        TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"

        TelephonyManager.NETWORK_TYPE_NR -> "5G"

        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
        TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
        // LTE carrier aggregation, not a public constant
        19 -> "4G"

        else -> null
    }

    @Suppress("PrivatePropertyName")
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private val DEFAULT_FLAG = 0
        override fun onAvailable(network: Network) {
            // A newly available network triggers a full lookup of the active network's transports.
            findConnectionState(::updateConnectionState)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Only a validated network is treated as connected
            val hasConnection = networkCapabilities
                .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (hasConnection) {
                // The lookup reads connectivityManager.activeNetwork again rather than using the
                // network argument.
                findConnectionState(::updateConnectionState)
            } else {
                updateConnectionState(ConnectionMonitor.ConnectionState.Offline)
            }
        }

        override fun onLost(network: Network) {
            // Losing the default network reports Offline straight away, with no lookup.
            updateConnectionState(ConnectionMonitor.ConnectionState.Offline)
        }
    }

    /**
     * Registration has to stay below the networkCallback declaration, because property
     * initializers and init blocks run in source order and an earlier init would pass an
     * uninitialised callback.
     */
    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Checks for current [ConnectionMonitor.ConnectionState].
     * If the new connection state is equal to the current state, the observers don't get calls.
     * @see [PublishSubject]
     */
    @Synchronized
    private fun updateConnectionState(newConnectionState: ConnectionMonitor.ConnectionState) {
        // The connectionState accessors and this method lock the same object and the lock is
        // reentrant, so the compare, store and emit run as one step even when calls come from both
        // the connectivity thread and the telephony executor.
        if (connectionState != newConnectionState) {
            connectionState = newConnectionState
            connectionSubject.onNext(connectionState)
        }
    }

    override fun destroy() {
        try {
            // The platform throws IllegalArgumentException for a callback that is not registered;
            // onComplete then does not run because it follows inside the try.
            connectivityManager.unregisterNetworkCallback(networkCallback)
            connectionSubject.onComplete()
        } catch (e: IllegalArgumentException) {
            DebugLog.e(
                TAG,
                "ConnectivityManager already unregistered"
            )
        }
    }

    /**
     * The subject is exposed as a plain Observable so callers can subscribe but cannot push
     * states.
     */
    override val connectionTypeChangedObservable: Observable<ConnectionMonitor.ConnectionState>
        get() = connectionSubject
}

private const val TAG = "ConnectionMonitor"
