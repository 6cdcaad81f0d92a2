/*
 * Payload-free singleton UserJourneyEvent, used through its single shared instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvSubscriptionUpsellClick : UserJourneyEvent()
