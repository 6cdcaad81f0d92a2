/*
 * UserJourneyEvent singleton with no data attached, recognisable solely through its type.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionPlayerInterstitialButtonClick : UserJourneyEvent()
