package com.valbelio.itvplayer.tracking.pes.entities

/**
 * Why a video stopped, sent with the PES stop event.
 */
enum class VideoStopReason {
    CLOSE,
    CONTENT_END,
}
