package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for clicks
 * from the 'NEW episode' carousels.
 */
class NewEpisodeClick(val position: Int) : UserJourneyEvent()
