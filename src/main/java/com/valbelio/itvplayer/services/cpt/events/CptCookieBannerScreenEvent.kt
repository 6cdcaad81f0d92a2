/*
 * Screen event of type interstitial for the cookie banner; each instance is created fresh.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCookieBannerScreenEvent : CptScreenEvent(
    type = "interstitial",
    name = "cookie-banner"
)
