/*
 * Screen event of type interstitial for the cookie pre-banner; each instance is created fresh.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCookiePreBannerScreenEvent : CptScreenEvent(
    type = "interstitial",
    name = "cookie-pre-banner"
)
