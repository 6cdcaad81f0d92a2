/*
 * Journey event carrying an integer count that is not validated here, so zero or negative values
 * pass through.
 */
package com.valbelio.itvplayer.features.tracking.events

class NewEpisodeTagsCount(val count: Int) : UserJourneyEvent()
