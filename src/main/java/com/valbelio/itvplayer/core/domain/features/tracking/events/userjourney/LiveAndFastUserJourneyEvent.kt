package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * A live or FAST channel event: the channel, its zero-based position on screen, the kind of stream
 * it plays, and the programme on it (title and content id).
 */
sealed class LiveAndFastUserJourneyEvent(
    open val channelId: String,
    open val position: Int,
    open val streamType: StreamType,
    open val programme: String,
    open val ccid: String,
) : UserJourneyEvent() {

    enum class StreamType { FAST, START_AGAIN, SIMULCAST, VOD }
}
