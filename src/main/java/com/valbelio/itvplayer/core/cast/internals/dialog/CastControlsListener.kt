package com.valbelio.itvplayer.core.cast.internals.dialog

/**
 * Listens for touches on the cast screen.
 */
interface CastControlsListener {
    /**
     * Called on a touch of the cast screen. Expansion is attempted, not guaranteed.
     */
    fun tryExpandCastControls()
}
