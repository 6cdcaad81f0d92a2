/*
 * Bundles the splash animation flag, false by default, with a default sponsorship view state.
 */
package com.valbelio.itvplayer.feature.splash

data class SplashUiState(
    val shouldPlayAnimation: Boolean = false,
    val sponsorshipViewState: SponsorshipViewState = SponsorshipViewState()
)
