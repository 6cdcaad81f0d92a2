/*
 * Events from the coordinator: loading started, the index of the break's first ad, or failure
 * after loading.
 */
package com.valbelio.itv.core.player.coordinator

import com.valbelio.itvplayer.core.model.content.ContentBreak

sealed interface ContentBreakEvent {

    data object Loading : ContentBreakEvent

    data class Start(val mediaItemIndex: Int) : ContentBreakEvent

    data class Error(val contentBreak: ContentBreak) : ContentBreakEvent
}
