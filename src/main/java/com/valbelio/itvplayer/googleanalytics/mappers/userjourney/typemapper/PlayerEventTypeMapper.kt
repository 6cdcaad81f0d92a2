/*
 * Turns each player user-journey event into a GaEvent: the ad countdown becomes a screen view,
 * while the skip-trailer and premium-upsell taps become clicks. Every branch starts from
 * mapUtils.addInitialParameters() and adds its own keys with put, wrapping text as STRING and
 * counts as INT. Optional event fields are written only when non-null, so a missing value drops
 * its key rather than sending an empty one.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent.AdCountdownLoaded
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent.SkipTrailerClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent.SubscribeToPremiumClick
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedGenre
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle

import javax.inject.Inject

class PlayerEventTypeMapper @Inject constructor(
    private val mapUtils: GaMapUtils,
) : EventTypeMapper<PlayerUserJourneyEvent> {

    /**
     * The when is the return value and has no else, so it must cover every subtype of
     * PlayerUserJourneyEvent; adding a subtype without a branch here stops compilation.
     */
    override fun mapEvent(event: PlayerUserJourneyEvent): GaEvent {
        return when (event) {
            is AdCountdownLoaded -> {
                val parameters = mapUtils.addInitialParameters().apply {
                    // Screen name and type are fixed strings, so every ad countdown is reported
                    // against the same production-view ads screen whatever programme is playing.
                    put("screen_name", GaMap.TrackableType.STRING("hub.production-view.ads"))
                    put("screen_type", GaMap.TrackableType.STRING("production-view"))
                    put("adid", GaMap.TrackableType.STRING(event.adId))
                    event.adBreakType?.let { put("ad_break_type", GaMap.TrackableType.STRING(it)) }
                    put("ad_type", GaMap.TrackableType.STRING(event.adType))
                    // Numeric fields go through toInt() and are sent as INT; when the field is
                    // null the ?.let skips the put, so the key is absent (the same holds for
                    // ad_quantity, series and episode).
                    event.adBreakLengthSeconds?.toInt()
                        ?.let { put("ad_break_length", GaMap.TrackableType.INT(it)) }
                    event.adQuantity?.toInt()
                        ?.let { put("ad_quantity", GaMap.TrackableType.INT(it)) }
                    // skip_available is sent as the string form of the value, not as a number
                    // type.
                    put("skip_available", GaMap.TrackableType.STRING(event.skipAvailable.toString()))
                    event.contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                    event.contentTypeItv?.let { put("content_type_itv", GaMap.TrackableType.STRING(it)) }
                    // programme is written only when the event has one and
                    // getFormattedProgrammeTitle also returns non-null; a title that formats to
                    // null leaves the key out.
                    event.programme?.let {
                        val formattedProgrammeTitle = it.getFormattedProgrammeTitle()
                        if (formattedProgrammeTitle != null) {
                            put("programme", GaMap.TrackableType.STRING(formattedProgrammeTitle))
                        }
                    }
                    event.series?.toInt()
                        ?.let { put("series", GaMap.TrackableType.INT(it)) }
                    event.episode?.toInt()
                        ?.let { put("episode", GaMap.TrackableType.INT(it)) }
                    // Unlike the title, the getFormattedGenre result is put without a null check,
                    // so any non-null genre on the event yields a genre key.
                    event.genre?.let {
                        val formattedGenre = it.getFormattedGenre()
                        put("genre", GaMap.TrackableType.STRING(formattedGenre))
                    }
                }
                GaEvent(EventType.SCREEN_VIEW_EVENT, parameters)
            }
            is SkipTrailerClick -> {
                val parameters = mapUtils.addInitialParameters().apply {
                    put("screen_name", GaMap.TrackableType.STRING("hub.production-view.ads"))
                    put("screen_type", GaMap.TrackableType.STRING("production-view"))
                    put("adid", GaMap.TrackableType.STRING(event.adId))
                    event.adBreakType?.let { put("ad_break_type", GaMap.TrackableType.STRING(it)) }
                    put("button_name", GaMap.TrackableType.STRING("skip trailer"))
                    event.programme?.let {
                        val formattedProgrammeTitle = it.getFormattedProgrammeTitle()
                        if (formattedProgrammeTitle != null) {
                            put("programme", GaMap.TrackableType.STRING(formattedProgrammeTitle))
                        }
                    }
                    event.series?.toInt()
                        ?.let { put("series", GaMap.TrackableType.INT(it)) }
                    event.episode?.toInt()
                        ?.let { put("episode", GaMap.TrackableType.INT(it)) }
                    event.contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                    // stream_type_itv is hardcoded to "vod" for every skip-trailer click; no field
                    // of the event feeds it.
                    put("stream_type_itv", GaMap.TrackableType.STRING("vod"))
                    event.contentTypeItv?.let { put("content_type_itv", GaMap.TrackableType.STRING(it)) }
                    event.genre?.let {
                        val formattedGenre = it.getFormattedGenre()
                        put("genre", GaMap.TrackableType.STRING(formattedGenre))
                    }
                    // progress is read straight from the event and always sent, unlike the
                    // optional fields above.
                    put("progress", GaMap.TrackableType.INT(event.progress))
                }
                GaEvent(EventType.CLICK_EVENT, parameters)
            }
            is SubscribeToPremiumClick -> {
                // The upsell click carries only the initial parameters plus a fixed button_name;
                // no screen or programme details are added.
                val parameters = mapUtils.addInitialParameters().apply {
                    put("button_name", GaMap.TrackableType.STRING("in-player upsell"))
                }
                GaEvent(EventType.CLICK_EVENT, parameters)
            }
        }
    }

    companion object
}
