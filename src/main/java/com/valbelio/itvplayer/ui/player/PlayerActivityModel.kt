/*
 * Defines the player screen's data access: reading the subtitle setting and recording how far a
 * playable item was watched, with the result reported as a Completable.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.entities.feed.PlayableItem

import io.reactivex.Completable

interface PlayerActivityModel {

    fun isSubtitlesEnabled(): Boolean

    fun updateLocalWatchHistory(
        playableItem: PlayableItem,
        lastPlayedPositionInMs: Long,
        watchedStatusOfContentBreaks: List<Boolean>,
        mainContentDurationInMs: Long
    ): Completable
}
