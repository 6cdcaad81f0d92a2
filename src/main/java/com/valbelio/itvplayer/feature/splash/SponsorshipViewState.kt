/*
 * Carries the sponsorship image URL and label for the splash state.
 */
package com.valbelio.itvplayer.feature.splash

data class SponsorshipViewState(
    val imageUrl: String? = null,
    val label: String = ""
)
