/*
 * Models a playback segment as either a specific ad within a content break or a main-content span,
 * each with a compact debug label.
 */
package com.valbelio.itv.core.player

import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak

sealed class MediaType {

    data class Ad(
        val contentBreak: ContentBreak,
        val contentBreakIdx: Int,
        val adItem: AdItem,
        val adIdx: Int
    ) : MediaType() {
        override fun toString(): String {
            // The timecode divided by 60_000 is shown as minutes, e.g. 120000 gives 2m.
            val contentBreakMinutes = contentBreak.timecode / 60_000
            val adDurationSeconds = adItem.duration / 1_000
            return "Ad(${contentBreakMinutes}m-${adDurationSeconds}s)"
        }
    }

    data class MainContent(
        val startPosition: Long,
        val endPosition: Long,
        val resolution: String? = null
    ) : MediaType() {
        /**
         * Long division floors, so a startPosition of 90000 prints Main 1m.
         */
        override fun toString(): String = "Main ${startPosition / 60_000}m"
    }
}
