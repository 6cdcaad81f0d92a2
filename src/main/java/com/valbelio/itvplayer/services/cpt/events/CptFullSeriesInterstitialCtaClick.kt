/*
 * Element click for the full-series interstitial button, leading to the category page.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptFullSeriesInterstitialCtaClick : CptElementClickEvent(
    name = "fullseries-interstitial",
    elementType = "button",
    destination = "full-series-category-page",
)
