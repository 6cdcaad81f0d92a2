package com.valbelio.itvplayer.features.tracking.events

/**
 * An event class used by the analytics trackers to transmit tracking information for clicks
 * from the 'Episodes you may have missed' carousels.
 */
class UntaggedEpisodeClick(val position: Int) : UserJourneyEvent()
