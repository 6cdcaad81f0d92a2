package com.valbelio.itvplayer.core.domain.cast.device.status

/** Reads the cast connection state where only the state is needed (the playback checks). */
interface CastStateReader {
    fun isConnectedOrConnecting(): Boolean
}
