/*
 * UserJourneyEvent object with no fields, used for the full-series interstitial Cta click.
 */
package com.valbelio.itvplayer.features.tracking.events

object FullSeriesInterstitialCtaClick : UserJourneyEvent()
