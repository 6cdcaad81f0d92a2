package com.valbelio.itvplayer.dependencies.android.network

import android.net.ConnectivityManager
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS

import com.valbelio.itvplayer.device.ConnectionInfo
import com.valbelio.itvplayer.device.ConnectionInfo.ConnectionType
import com.valbelio.itvplayer.entities.device.ConnectionDetails

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

/**
 * Used to determine the connection details and signal strength of the users device.
 *
 * @param connectivityManager The connectivity manager used to get connection details.
 * @param telephonyManager The telephony manager used to get mobile network details.
 */

class ConnectionInfoImpl(
        private val connectivityManager: ConnectivityManager,
        private val telephonyManager: TelephonyManager?
) : ConnectionInfo {

    companion object {
        val SIGNAL_STRENGTH_POINTS = 100
        private const val UNKNOWN_PROVIDER = "Unknown"
    }

    private val signalStrengthTracker = LinkedList<SignalStrength>()
    private val connectionTypeChangedSubject = PublishSubject.create<ConnectionType>()

    private val phoneStateListener = object : PhoneStateListener() {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            addSignalStrength(signalStrength)
        }

        override fun onDataConnectionStateChanged(state: Int) {
            // The state argument is ignored; the type is re-read from the connectivity manager.
            connectionTypeChangedSubject.onNext(getConnectionType())
        }
    }

    /**
     * With no telephony manager nothing is registered, so no signal samples arrive and
     * connection-type changes are never emitted.
     */
    init {
        telephonyManager?.let {
            telephonyManager.listen(
                    phoneStateListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
            )
            it.listen(
                    phoneStateListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
            )
        }
    }

    /**
     * Check if there is any active network connection.
     */
    override fun isConnected(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Update the signal strength list used to calculate average values.
     */
    private fun addSignalStrength(signalStrength: SignalStrength?) {
        signalStrength ?: return
        // The check runs before adding, so the list settles at SIGNAL_STRENGTH_POINTS + 1 samples:
        // at 101, the oldest (head) is removed, then one is added, giving 101 again.
        if (signalStrengthTracker.size > SIGNAL_STRENGTH_POINTS) {
            signalStrengthTracker.remove()
        }
        signalStrengthTracker.add(signalStrength)
    }

    /**
     * Returns the connection type for the device.
     *
     * @return The device's current connection type.
     */
    override fun getConnectionType(): ConnectionType {
        // Any exception from the lookup gives UNKNOWN rather than propagating to callers.
        try {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                // Only wifi and mobile are told apart; other connected types and no connection all
                // give UNKNOWN.
                return when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
                    ConnectivityManager.TYPE_MOBILE -> ConnectionType.MOBILE
                    else -> ConnectionType.UNKNOWN
                }
            }
            return ConnectionType.UNKNOWN
        } catch (e: Exception) {
            return ConnectionType.UNKNOWN
        }
    }

    /**
     * Details exist only on a mobile connection; wifi, other types or no connection give null.
     */
    override fun getConnectionDetails(): ConnectionDetails? {
        if (getConnectionType() == ConnectionType.MOBILE) {
            return ConnectionDetails(
                    networkClass = getNetworkClass(),
                    networkProvider = getNetworkProvider(),
                    signalStrength = getSignalStrength(),
                    averageSignalStrength = getAverageSignalStrength())
        } else {
            return null
        }
    }

    /**
     * Returns the connection class based on technology type e.g "3G", "4G".
     *
     * @return The connection class of the mobile device.
     */
    private fun getNetworkClass(): String {
        if (telephonyManager == null) {
            return UNKNOWN_PROVIDER
        }
        // Network types not listed here, including newer ones such as 5G, fall through to
        // "Unknown".
        return when (telephonyManager.networkType) {
            NETWORK_TYPE_GPRS,
            NETWORK_TYPE_EDGE,
            NETWORK_TYPE_CDMA,
            NETWORK_TYPE_1xRTT,
            NETWORK_TYPE_IDEN -> "2G"

            NETWORK_TYPE_UMTS,
            NETWORK_TYPE_EVDO_0,
            NETWORK_TYPE_EVDO_A,
            NETWORK_TYPE_HSDPA,
            NETWORK_TYPE_HSUPA,
            NETWORK_TYPE_HSPA,
            NETWORK_TYPE_EVDO_B,
            NETWORK_TYPE_EHRPD,
            NETWORK_TYPE_HSPAP -> "3G"

            NETWORK_TYPE_LTE -> "4G"

            else -> "Unknown"
        }
    }

    private fun getNetworkProvider(): String {
        if (telephonyManager == null) {
            return UNKNOWN_PROVIDER
        }

        // Empty names are skipped, so a blank SIM name falls back to the network operator name,
        // and both blank give "Unknown".
        var provider = UNKNOWN_PROVIDER
        // Prefer the SIM operator name, then fall back to the network operator name
        if (telephonyManager.simOperatorName != null
                && telephonyManager.simOperatorName.isNotEmpty()) {
            provider = telephonyManager.simOperatorName;
        } else if (telephonyManager.networkOperatorName != null
                && telephonyManager.networkOperatorName.isNotEmpty()) {
            provider = telephonyManager.networkOperatorName
        }
        return provider
    }

    /**
     * Returns the most recent GSM signal strength of the device.
     *
     * @return Latest GSM signal strength, or -1 if none has been recorded.
     */
    private fun getSignalStrength(): Int {
        if (signalStrengthTracker.size == 0) {
            // -1 means no sample has been recorded yet, not a measured strength.
            return -1
        } else {
            // Samples are appended at the tail, so last is the newest.
            return signalStrengthTracker.last.gsmSignalStrength
        }
    }

    /**
     * Returns the average GSM signal strength of the recorded samples.
     *
     * @return Average signal strength, or -1 if none has been recorded.
     */
    private fun getAverageSignalStrength(): Double {
        if (signalStrengthTracker.size == 0) {
            return -1.0
        } else {
            var total = 0.0
            signalStrengthTracker.forEach { signalStrength ->
                total += signalStrength.gsmSignalStrength
            }
            // Mean over all retained samples, e.g. 10, 12 and 14 give 12.0.
            return total / signalStrengthTracker.size
        }
    }

    /**
     * Stops both registrations and completes the subject, so subscribers get onComplete and no
     * later changes.
     */
    override fun destroy() {
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        connectionTypeChangedSubject.onComplete()
    }

    /**
     * A PublishSubject gives no current value; subscribers see only changes made after they
     * subscribe.
     */
    override fun getConnectionTypeChangedObservable(): Observable<ConnectionType> {
        return connectionTypeChangedSubject
    }
}
