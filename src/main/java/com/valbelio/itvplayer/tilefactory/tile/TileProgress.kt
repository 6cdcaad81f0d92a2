/*
 * Pairs a progress bar style with the percentage a tile shows.
 */
package com.valbelio.itvplayer.tilefactory.tile

import com.valbelio.itvplayer.core.ui.ProgressBarType

data class TileProgress(val type: ProgressBarType, val percentage: Float)
