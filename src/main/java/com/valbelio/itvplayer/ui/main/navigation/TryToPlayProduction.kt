/*
 * A navigation event that carries a Production to try to play, with an optional ForcePosition that
 * defaults to null.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.model.feed.Production

data class TryToPlayProduction(
    val production: Production,
    val forcePosition: ForcePosition? = null
) : NavigationEvent()
