/*
 * UserJourneyEvent singleton without payload; one shared instance covers every occurrence.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionUpgradeYearlyBottomClick : UserJourneyEvent()
