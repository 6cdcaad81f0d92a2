/*
 * Payload-free singleton UserJourneyEvent; one shared instance is used wherever it is referenced.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvSignInClick : UserJourneyEvent()
