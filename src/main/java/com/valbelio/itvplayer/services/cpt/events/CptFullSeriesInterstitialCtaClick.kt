package com.valbelio.itvplayer.services.cpt.events

/**
 * Uses the same id as CptFullSeriesInterstitialCtaLoad; change both together.
 */
class CptFullSeriesInterstitialCtaClick : CptElementClickEvent(
    id = "fullseries-interstitial",
    type = "button",
    feed = "full-series-category-page",
)
