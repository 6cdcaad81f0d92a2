/*
 * Models the Cast connection as five fixed states, with a helper that treats connecting and
 * connected alike.
 */
package com.valbelio.itvplayer.core.domain.cast.device.status

/**
 * This class represents the Cast connection state.
 */
sealed class CastState {
    data object Available : CastState()
    data object Connected : CastState()
    data object Connecting : CastState()
    data object Disconnected : CastState()
    data object Unavailable : CastState()

    /**
     * True only for Connecting or Connected; Available, Disconnected and Unavailable return false.
     */
    fun isConnectedOrConnecting(): Boolean {
        return this == Connecting || this == Connected
    }
}
