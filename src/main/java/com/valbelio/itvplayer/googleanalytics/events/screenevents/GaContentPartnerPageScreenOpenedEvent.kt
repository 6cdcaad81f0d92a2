/*
 * Reports a content partner page as a collection screen named after its page title.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

data class GaContentPartnerPageScreenOpenedEvent(
    val pageTitle: String,
) : GaScreenEvent(
    screenName = "hub.programme-list.collection-$pageTitle",
    screenType = "programme-list"
)
