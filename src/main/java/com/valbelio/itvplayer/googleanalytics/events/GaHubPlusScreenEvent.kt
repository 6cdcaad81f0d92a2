/*
 * A single shared screen event for the Hub Plus subscribe page, in the subscription category.
 */
package com.valbelio.itvplayer.googleanalytics.events

object GaHubPlusScreenEvent : GaScreenEvent(
    view = "hub.subscription.subscribe-to-itv-hub-plus",
    category = "subscription"
)
