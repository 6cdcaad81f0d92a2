/*
 * Singleton user-journey event; every click shares one field-free instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpShowPasswordClick : UserJourneyEvent()
