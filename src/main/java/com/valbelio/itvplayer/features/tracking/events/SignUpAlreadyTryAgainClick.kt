/*
 * Singleton UserJourneyEvent with no fields, shared by every try-again click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpAlreadyTryAgainClick : UserJourneyEvent()
