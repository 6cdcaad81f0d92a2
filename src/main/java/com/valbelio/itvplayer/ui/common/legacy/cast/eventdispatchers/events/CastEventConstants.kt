/*
 * Collects the exact strings used in JSON messages between the cast sender and receiver: field
 * keys such as data, event, level and state, the media type values, the receiver state names and
 * the event names. Parsers compare received fields against these values, so a change here must
 * match what the receiver sends.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events

import androidx.compose.runtime.internal.StabilityInferred

// Cast event constants used for communication between sender and receiver
@StabilityInferred(parameters = 0)
object CastEventConstants {
    const val DATA = "data"
    const val EVENT = "event"
    const val LEVEL = "level"
    /**
     * The key sent on the wire is "index", not the constant's name, so the ad break position is
     * read and written under that key.
     */
    const val AD_BREAK_INDEX = "index"
    const val DURATION = "duration"
    const val TIME = "time"
    const val STATE = "state"

    const val MEDIA_TYPE = "mediaType"
    const val MEDIA_TYPE_PROGRAMME = "programme"
    const val MEDIA_TYPE_AD = "ad"

    // States
    const val STATE_PLAYING = "PLAYING"
    /**
     * CustomStateParser maps SKIPPING to its own state, maps both PLAYING and LOADED to LOADED,
     * and maps anything else to NONE.
     */
    const val STATE_SKIPPING = "SKIPPING"
    const val STATE_LOADED = "LOADED"

    // Events
    const val EVENT_COOKIE_INFO_RECEIVED = "cookieInfoReceived"
    const val PLAYLIST_UPDATED = "playlistUpdated"
    const val PROGRAMME_UPDATE = "programme-update"
    const val PLAYER_TIME_UPDATE = "player-time-update"
    const val EVENT_BREAK_STARTED = "breakStarted"
    const val EVENT_BREAK_ENDED = "breakEnded"
    const val STARTED = "started"
    const val DURATION_UPDATE = "duration-update"
    const val WATCHED = "watched"

    const val TIME_CODE = "timeCode"

    const val PROGRAMME = "programme"
    const val TITLE = "title"
    const val CONTENT_BREAKS_INFO = "contentBreaksInfo"
    const val MID_AND_HINT_VALUE = "midAndHintValue"
}
