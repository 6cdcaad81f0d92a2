/*
 * UserJourneyEvent object with no fields, used for the full-series interstitial Cta load.
 */
package com.valbelio.itvplayer.features.tracking.events

object FullSeriesInterstitialCtaLoad : UserJourneyEvent()
