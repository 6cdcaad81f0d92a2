/*
 * Singleton user-journey event that carries no fields.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpToEmailClick : UserJourneyEvent()
