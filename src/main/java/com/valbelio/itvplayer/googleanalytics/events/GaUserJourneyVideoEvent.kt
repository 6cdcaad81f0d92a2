/*
 * Video journey events carry one shared set of content and playback fields for analytics; each
 * subclass overrides only the fields it reports, and the rest keep the defaults below.
 */
package com.valbelio.itvplayer.googleanalytics.events

sealed class GaUserJourneyVideoEvent(
    open val contentId: String? = "",
    open val channelItv: String? = "",
    open val programme: String? = "",
    open val series: Int? = 0,
    open val episode: Int? = 0,
    open val streamType: String? = "",
    open val instance: String? = "",
    open val mileStone: String? = "",
    open val duration: Long = 0L,
    open val currentTime: Long = 0L,
    open val url: String? = "",
    open val action: String? = ""
) : GaUserJourneyEvent()
