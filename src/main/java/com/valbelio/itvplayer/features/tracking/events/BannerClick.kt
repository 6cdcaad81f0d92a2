package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for banner click
 * action.
 */
class BannerClick: UserJourneyEvent()
