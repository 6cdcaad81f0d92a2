/*
 * Fieldless UserJourneyEvent singleton, distinct from its monthly counterpart solely through its
 * type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpsellYearlyClick : UserJourneyEvent()
