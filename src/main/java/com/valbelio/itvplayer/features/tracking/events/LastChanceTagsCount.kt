package com.valbelio.itvplayer.features.tracking.events

/**
 * This event is sent every time the Last Chance Tags are refreshed.
 *
 * @property count is the number of Last chance assets that are showing at the moment
 * @see LastChanceTagManager
 */
class LastChanceTagsCount(val count: Int) : UserJourneyEvent()
