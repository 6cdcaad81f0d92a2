/*
 * Singleton UserJourneyEvent with no fields, shared by every back click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpBackClick : UserJourneyEvent()
