/*
 * Singleton UserJourneyEvent with no payload, so every reference is the same instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvMyListTabClick : UserJourneyEvent()
