/*
 * Journey event that carries the cleared search query and its result count.
 */
package com.valbelio.itvplayer.features.tracking.events

class SearchClearedClick(val query: String, val results: Int) : UserJourneyEvent()
