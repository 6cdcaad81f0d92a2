package com.valbelio.itvplayer.ui.player

/**
 * Neither callback carries arguments, so listeners learn nothing about which control or section
 * was involved.
 */
interface PlayerInteractionListener {
    /** Called when the user interacts with the player controls. */
    fun onInteractionOccurred()

    /** Called when the user skips section. */
    fun onSkipSectionOccurred()
}
