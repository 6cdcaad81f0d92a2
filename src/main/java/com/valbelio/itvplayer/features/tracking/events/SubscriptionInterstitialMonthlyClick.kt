/*
 * UserJourneyEvent singleton without fields; any two references are the same object and compare
 * equal.
 */
package com.valbelio.itvplayer.features.tracking.events

object SubscriptionInterstitialMonthlyClick : UserJourneyEvent()
