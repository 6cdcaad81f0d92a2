/*
 * Defines a screen event with fixed type and name, created anew per instance.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSingleCookieScreenOpenedEvent : CptScreenEvent(
    type = "cookie-category",
    name = "cookie-banner-category"
)
