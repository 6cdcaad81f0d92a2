/*
 * Payload-free singleton journey event; one instance is reused wherever it is referenced.
 */
package com.valbelio.itvplayer.features.tracking.events

object PlayerSubscriptionBannerLoad : UserJourneyEvent()
