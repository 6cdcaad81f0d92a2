package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for displaying a
 * promotional tag within a carousel.
 */
class NewEpisodeTagsDisplayed(val label: String) : UserJourneyEvent()
