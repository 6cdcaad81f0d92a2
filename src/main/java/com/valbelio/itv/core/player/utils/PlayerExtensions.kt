package com.valbelio.itv.core.player.utils

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Period
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itvplayer.core.model.content.ContentBreak
import unnamed.CompletionCallback

/**
 * Get the live position: the player's current position plus the live window start time, when it is known.
 * Returns 0 while an ad is playing.
 */
fun ExoPlayer.getLivePosition(): Long {
    // During ads this returns 0 rather than an ad position.
    val currentMediaItem = currentMediaItem
    if (currentMediaItem != null && currentMediaItem.isAd) {
        return 0
    }
    val currentPosition = currentPosition
    val currentTimeline = this.currentTimeline

    // If it is empty, we can return 'currentPosition'
    return currentPosition.let {
        if (currentTimeline.isEmpty) {
            it
        } else {
            val currentPeriod = Timeline.Period()
            currentTimeline.getPeriod(currentPeriodIndex, currentPeriod)
            val currentWindow = Timeline.Window()
            val window = currentTimeline.getWindow(currentPeriod.windowIndex, currentWindow)
            val windowStartTimeMs = window.windowStartTimeMs
            // windowStartTimeMs is epoch milliseconds, so a position of 30000 in a window starting
            // at 1000000 gives 1030000. If it is unknown, the plain position is returned.
            if (windowStartTimeMs == C.TIME_UNSET) it else it + windowStartTimeMs
        }
    }
}

/**
 * Returns C.TIME_UNSET during ads or on an empty timeline, so callers must check for it before
 * doing arithmetic.
 */
fun ExoPlayer.getLiveWindowStartTimeMs(): Long {
    val currentMediaItem = currentMediaItem
    if (currentMediaItem != null && currentMediaItem.isAd) {
        return C.TIME_UNSET
    }
    val currentTimeline = this.currentTimeline
    return if (currentTimeline.isEmpty) {
        C.TIME_UNSET
    } else {
        val currentPeriodIndex = this.currentPeriodIndex
        val currentPeriod = Timeline.Period()
        currentTimeline.getPeriod(currentPeriodIndex, currentPeriod)
        val currentWindow = Timeline.Window()
        val window = currentTimeline.getWindow(currentPeriod.windowIndex, currentWindow)
        window.windowStartTimeMs
    }
}

/**
 * Get list of the player's media items.
 */
fun Player.getMediaItems() : List<MediaItem> {
    val list = mutableListOf<MediaItem>()
    for (i in 0 until mediaItemCount) {
        list.add(getMediaItemAt(i))
    }
    return list
}

/**
 * Returns the next MediaItem based on [Player.getNextMediaItemIndex].
 *
 * This method can be called only if a next MediaItem exists, i.e. [Player.getNextMediaItemIndex]
 * doesn't return [C.INDEX_UNSET].
 */
fun Player.getNextMediaItem(): MediaItem {
    return getMediaItemAt(nextMediaItemIndex)
}

/**
 * Returns the previous MediaItem based on [Player.getPreviousMediaItemIndex].
 *
 */
fun Player.getPreviousMediaItem(): MediaItem? {
    return if (hasPreviousMediaItem()) {
        getMediaItemAt(previousMediaItemIndex)
    } else null
}

fun Player.isAdPlaying(): Boolean {
    return currentMediaItem?.isAd == true
}

fun Player.isPlayingMainContent(): Boolean {
    return currentMediaItem?.isMainContent == true
}

/**
 * Finds the main content item whose clipping range contains [position].
 *
 * If no such item exists, (0, 0) is returned.
 *
 * @return Pair of mediaItemIndex and the position relative to the item's start
 */
fun Player.mediaItemForPosition(position: Long): Pair<Int, Long> {
    // The first main content item whose inclusive range holds position wins. A boundary position
    // therefore maps to the earlier segment: with clips 0–600000 and 600000 to the end, 600000
    // gives (0, 600000) and 700000 gives (1, 100000). An item that runs to the end of the source
    // matches any position.
    for (i in 0 until mediaItemCount) {
        val mediaItem = getMediaItemAt(i)
        if (mediaItem.isMainContent) {
            with(mediaItem.clippingConfiguration) {
                endPositionMs.let {
                    if (it == C.TIME_END_OF_SOURCE || (position in startPositionMs..it)) {
                        return Pair(i, position - mediaItem.clippingConfiguration.startPositionMs)
                    }
                }
            }
        }
    }
    return Pair(0, 0L)
}

/**
 * Occurs at the specific position in the currently active media item.
 * Position 1 means from the very beginning of the currently active media item.
 */
fun ExoPlayer.onMediaStart(action: () -> Unit) {
    // The message is delivered once and then deleted, so later playback of the item does not run
    // the action again.
    with(createMessage(CompletionCallback(action))) {
        setPosition(1L)
        setDeleteAfterDelivery(true)
        send()
    }
}

/**
 * Remove all items which belongs to a [contentBreak] from the playlist
 */
fun Player.removeContentBreakItems(contentBreak: ContentBreak) {
    val mediaItems = getMediaItems()
    // Everything from the first to the last ad of the break is removed. endIdx is exclusive, hence
    // the +1.
    val startIdx = mediaItems.indexOfFirst {
        (it.tag as? MediaType.Ad)?.contentBreak == contentBreak
    }
    val endIdx = mediaItems.indexOfLast {
        (it.tag as? MediaType.Ad)?.contentBreak == contentBreak
    }.plus(1)
    if (startIdx == -1) return
    removeMediaItems(startIdx, endIdx)
}

/**
 * Debug summary listing each period id with its adaptation set ids, one per line.
 */
fun DashManifest.toInfoString(): String {
    val sb = StringBuilder()
    sb.append("DashManifest\nPeriods [\n")
    for (i in 0 until periodCount) {
        val period: Period = getPeriod(i)
        sb.append(period.id + " - AdaptationSets [")
        sb.append('\n')
        for (adaptationSet in period.adaptationSets) {
            sb.append("${adaptationSet.id}, ")
            sb.append('\n')
        }
        sb.append("]\n")
    }
    sb.append("]\n")
    return sb.toString()
}
