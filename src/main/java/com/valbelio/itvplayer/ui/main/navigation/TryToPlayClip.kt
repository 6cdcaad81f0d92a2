/*
 * A navigation event that carries the short-form Clip to try to play.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.model.shortform.Clip

data class TryToPlayClip(val clip: Clip) : NavigationEvent()
