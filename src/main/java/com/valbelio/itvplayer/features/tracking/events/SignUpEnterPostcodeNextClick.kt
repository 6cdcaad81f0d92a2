/*
 * Fieldless singleton user-journey event; every occurrence reuses this one object.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpEnterPostcodeNextClick : UserJourneyEvent()
