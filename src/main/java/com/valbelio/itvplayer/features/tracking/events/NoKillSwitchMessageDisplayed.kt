/*
 * Singleton UserJourneyEvent with no fields; a single instance serves every reference.
 */
package com.valbelio.itvplayer.features.tracking.events

object NoKillSwitchMessageDisplayed : UserJourneyEvent()
