package com.valbelio.itvplayer.tracking.pes.data

/**
 * Describes the device's current connection for an OPEN event.
 */
interface ConnectionFactory {
    fun newConnection(): Connection
}
