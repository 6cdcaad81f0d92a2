/*
 * Pairs a content break with whether to preload it or start it.
 */
package com.valbelio.itv.core.player.detector

import com.valbelio.itvplayer.core.model.content.ContentBreak

data class ContentBreakDetectorEvent(val type: Type, val contentBreak: ContentBreak) {
    enum class Type { Preload, Start }
}
