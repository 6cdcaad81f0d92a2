/*
 * Singleton UserJourneyEvent with no payload; all references share one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnAdultProfileClick : UserJourneyEvent()
