/*
 * Turns a playlist response into a ClipPlaylist, throwing ClipPlaylistConverterException when the
 * playlist, production id, main content URI or video duration is missing. Each content break with
 * a non-blank timecode and at least one action becomes a ContentBreak whose type depends on its
 * position. Breaks without a timecode or actions are dropped. Within a kept break, only actions
 * whose href parses as a URL become VastAd entries.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.VastAd
import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist
import com.valbelio.itvplayer.services.playlistservice.extractTimecodeInMs
import com.valbelio.itvplayer.services.shortform.playlist.PlaylistResponse
import java.net.MalformedURLException
import java.net.URL

class ShortFormConverterImpl(val timeUtils: TimeUtils) : ShortFormConverter {
    class ClipPlaylistConverterException(message: String) : Exception(message)

    override fun convert(response: PlaylistResponse): ClipPlaylist {
        val playlist = response.playlist ?: throw ClipPlaylistConverterException("No playlist found in response")
        val ccid = playlist.productionId ?: throw ClipPlaylistConverterException("No clip CCId found in response")
        val contentUri = playlist.mainContentUri ?: throw ClipPlaylistConverterException("No content uri found in response")
        val duration = playlist.video?.duration ?: throw ClipPlaylistConverterException("No video found in response")

        /**
         * The total duration is kept in milliseconds because break timecodes are compared against
         * it to detect postrolls.
         */
        val durationMs = extractTimecodeInMs(duration)

        return ClipPlaylist(
            contentUri,
            durationMs,
            ccid,
            playlist.contentBreaks.mapNotNull { contentBreak ->
                val timeCode = contentBreak.timeCode
                val actions = contentBreak.actions

                if (!timeCode.isNullOrBlank() && actions.isNotEmpty()) {
                    val timecodeMs = extractTimecodeInMs(timeCode)
                    ContentBreak(
                        timecode = timecodeMs,
                        type = when (timecodeMs) {
                            0L -> ContentBreakType.PREROLL
                            durationMs -> ContentBreakType.POSTROLL
                            else -> ContentBreakType.MIDROLL
                        },
                        actions.mapNotNull {
                            // The parsed URL is discarded; parsing only filters out actions with
                            // malformed hrefs. A break whose actions are all malformed is still
                            // kept, with an empty ad list.
                            try {
                                URL(it.href)
                            } catch (e: MalformedURLException) {
                                return@mapNotNull null
                            }
                            it
                        }.map {
                            // The href is trimmed only after validation, so the stored ad URL can
                            // differ from the exact string that was parsed.
                            VastAd(
                                (it.href ?: "").trim(),
                            )
                        },
                    )
                } else {
                    null
                }
            },
        )
    }
}
