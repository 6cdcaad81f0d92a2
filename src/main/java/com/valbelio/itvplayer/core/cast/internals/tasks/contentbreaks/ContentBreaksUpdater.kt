/*
 * Turns cast media status updates into content-break info and publishes it back through the cast
 * manager. Each call to initialise starts another collector in the injected scope, passing the
 * status flow through throttleLatest(1_000) first. Only statuses with object custom data and a
 * non-null stream duration publish anything; the rest leave the last published info in place.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.contentbreaks

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.internals.dataparser.Data
import com.valbelio.itvplayer.core.cast.internals.utils.throttleLatest
import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every time the stream updates to the cast device which reports the current position, we update
 * the CastContentBreaksInfo observable when appropriate.
 */
class ContentBreaksUpdater @Inject constructor(private val castSender: CastManager,
                                               private val coroutineScope: CoroutineScope
) {

    fun initialise() {
        castSender.mediaStatus.throttleLatest(1_000).onEach { mediaStatus ->
            mediaStatus?.run {
                // The ad flag is true only when the media type is exactly "ad".
                val data = (this.customData?.data as? Data.ObjectData)
                val streamDuration = this.streamDuration

                if (data != null && streamDuration != null) {
                    val isAd = data.mediaType == "ad"
                    // A negative duration publishes the ad flag with an empty break list.
                    if (streamDuration < 0) {
                        castSender.setContentBreaksInfo(
                                CastContentBreaksInfo(isAd, emptyList())
                        )
                    } else {
                        // A missing break list gives an empty result rather than skipping the
                        // update.
                        val contentBreaks = (data.contentBreaksInfo ?: emptyList()).let {
                            it.mapIndexed { index, ckb ->
                                val type = when (index) {
                                    // Types come from position alone: three breaks become PREROLL,
                                    // MIDROLL, POSTROLL. With a single break, index 0 is matched
                                    // first, so it is PREROLL, not POSTROLL.
                                    0 -> ContentBreakType.PREROLL
                                    it.lastIndex -> ContentBreakType.POSTROLL
                                    else -> ContentBreakType.MIDROLL
                                }
                                // Multiplying by 1_000L makes the timecode a Long, so 90 becomes
                                // 90_000.
                                ContentBreak(
                                        timecode = ckb.timeCode * 1_000L,
                                        type = type,
                                        isWatched = ckb.watched
                                )
                            }
                        }

                        CastContentBreaksInfo(isAd, contentBreaks).also {
                            DebugLog.e(">>>", "content breaks updated $it")
                            castSender.setContentBreaksInfo(it)
                        }
                    }
                }
            }
        }.launchIn(coroutineScope)
    }
}
