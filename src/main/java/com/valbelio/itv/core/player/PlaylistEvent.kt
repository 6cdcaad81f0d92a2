/*
 * Defines the closed set of events a playlist player reports: content breaks, ads, dynamic ad
 * changes, content completion and errors, so a `when` over PlaylistEvent can cover every case.
 */
package com.valbelio.itv.core.player

import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdState
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak

sealed class PlaylistEvent {
    data class ContentBreakEnd(val contentBreak: ContentBreak, val isSkipped: Boolean) :
        PlaylistEvent()

    /**
     * As data objects, these events carry no payload and each is a single instance, so all
     * ContentBreakLoading events compare equal.
     */
    data object ContentBreakLoading : PlaylistEvent()

    /**
     * Being a data class, two AdStart events with the same ad and both indexes compare equal.
     */
    data class AdStart(
        val adItem: AdItem,
        val adIdx: Int,
        val contentBreakIdx: Int,
    ) : PlaylistEvent()

    data class AdError(val adItem: AdItem) : PlaylistEvent()

    data class DynamicAdStart(val adItem: AdItem) : PlaylistEvent()
    data object DynamicContentBreakEnd : PlaylistEvent()
    data object DynamicAdReset : PlaylistEvent()
    data class DynamicAdStateChanged(val dynamicAdState: DynamicAdState) : PlaylistEvent()

    data object ContentBreakStart : PlaylistEvent()
    data object ContentComplete : PlaylistEvent()

    data class ContentBreakLoadingError(val contentBreak: ContentBreak) : PlaylistEvent()

    data class ContentError(val error: PlayerError) : PlaylistEvent()
}
