/*
 * Singleton UserJourneyEvent with no fields; every reference points to one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnEditAdultProfileClick : UserJourneyEvent()
