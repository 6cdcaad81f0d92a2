/*
 * Holds one skip window in playback milliseconds, plus whether its button has shown.
 */
package com.valbelio.itvplayer.ui.player.controls

data class SkipIntroSettings(val start: Long,
                             val end: Long,
                             val context: SkipIntroContext,
                             var hasShown: kotlin.Boolean)
