/*
 * Singleton UserJourneyEvent with no fields, shared by every reference to it.
 */
package com.valbelio.itvplayer.features.tracking.events

object PlayerSubscriptionBannerClick : UserJourneyEvent()
