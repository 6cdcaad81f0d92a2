/*
 * Holds the premium and free-trial flags, plus an optional callback that defaults to null.
 */
package com.valbelio.itvplayer.ui.molecule

data class MoleculeSliderFooter(
    val isPremium: Boolean,
    val isFreeTrialAvailable: Boolean,
    val callback: (() -> Unit)? = null
)
