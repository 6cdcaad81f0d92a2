/*
 * Singleton link click for a top navigation link, reported under its own name and destination
 * strings.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXTopBarChromecastClick : CptElementClickEvent(
    name = "top-nav-chromecast-link",
    elementType = "link",
    destination = "chromecast",
)
