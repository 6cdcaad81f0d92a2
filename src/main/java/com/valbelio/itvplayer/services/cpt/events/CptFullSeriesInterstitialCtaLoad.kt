/*
 * Element load event for the full-series interstitial, sent with a null destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptFullSeriesInterstitialCtaLoad : CptElementLoadEvent(
    name = "fullseries-interstitial",
    destination = null,
)
