/*
 * Exposes the current ConnectionState and an RxJava Observable emitting ConnectionState values,
 * plus destroy. ConnectionState is a closed set: Wifi, Offline and Unknown singletons, and Mobile
 * carrying an optional type string.
 */
package com.valbelio.itvplayer.core.domain.device

import io.reactivex.Observable

interface ConnectionMonitor {

    val connectionState: ConnectionState

    val connectionTypeChangedObservable: Observable<ConnectionState>

    fun destroy()

    sealed class ConnectionState(private val stateName: String) {
        fun name(): String = stateName
        // Mobile("lte") gives "lte" and Mobile(null) falls back to "mobile"; all other states
        // return their name.
        fun toExtendedString(): String {
            return when (this) {
                is Mobile -> type ?: stateName
                else -> stateName
            }
        }

        data object Wifi : ConnectionState("wifi")
        data object Offline : ConnectionState("offline")
        data class Mobile(val type: String?) : ConnectionState("mobile")
        data object Unknown : ConnectionState("unknown")
    }
}
