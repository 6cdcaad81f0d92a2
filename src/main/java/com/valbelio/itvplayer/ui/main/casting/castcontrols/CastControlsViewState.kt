/*
 * Holds the cast controls' display values (image, times, progress, ad markers) so they can be kept
 * and cleared together.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import android.graphics.drawable.Drawable

class CastControlsViewState {

    var currentEpisodeImage: Drawable? = null
    var durationText: String? = null
    var elapsedTimeText: String? = null
    var areProgressViewsFrozen: Boolean = false
    var seekbarProgress = 0
    var adMarkers = listOf<Marker>()

    fun resetData() {
        currentEpisodeImage = null
        // After a reset the time texts show a placeholder instead of null, unlike their initial
        // values.
        durationText = "--:--"
        elapsedTimeText = "--:--"
        areProgressViewsFrozen = false
        seekbarProgress = 0
        adMarkers = listOf()
    }
}
