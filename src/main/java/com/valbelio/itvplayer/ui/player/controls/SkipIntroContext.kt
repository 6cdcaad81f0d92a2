/*
 * Lists the two skip-intro contexts, INTRO and RECAP.
 */
package com.valbelio.itvplayer.ui.player.controls

enum class SkipIntroContext {
    INTRO, RECAP
}
