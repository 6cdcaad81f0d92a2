/*
 * Stateless singleton user-journey event, so every send shares one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object HubPlusPlayerInterstitialButtonClick : UserJourneyEvent()
