@file:JvmName("PayloadFactoryImplKt")

package com.valbelio.itvplayer.tracking.pes.payloads

import com.valbelio.itvplayer.core.domain.playback.error.PlayerError

// Forbidden errors are reported by their CDN playback error id, everything else by its stack trace
internal fun PlayerError.getMessage(): String {
    val errorType = this.type
    // Reading type into a local lets the Forbidden branch smart-cast and reach playbackError.
    return if (errorType is PlayerError.Type.Forbidden) {
        "cdn_${errorType.playbackError.id}"
    } else {
        stackTrace
    }
}
