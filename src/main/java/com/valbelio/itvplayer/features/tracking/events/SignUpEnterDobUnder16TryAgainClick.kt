/*
 * Stateless singleton user-journey event; every send shares this one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpEnterDobUnder16TryAgainClick : UserJourneyEvent()
