package com.valbelio.itvplayer.tracking.pes.data

/**
 * How a PES playback session started: by autoplay, by going live, or by starting a live
 * programme again from its start (from inside the app or from outside it).
 */
sealed class StartType {
    object AutoPlay : StartType()
    object GoLive : StartType()

    sealed class StartAgain : StartType() {
        object Internal : StartAgain()
        object External : StartAgain()
    }
}
