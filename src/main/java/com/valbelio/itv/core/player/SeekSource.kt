package com.valbelio.itv.core.player

/**
 * Where a seek came from; the trackers report it as the seek's interaction type.
 */
enum class SeekSource {
    Seekbar,
    ThumbnailScrubbing,
    SeekButtons,
    SkipIntroButton,
    SkipRecapButton,
    RemotePlayerControls,
    RemoteDpadControls,
}
