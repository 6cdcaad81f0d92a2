/*
 * Journey event that records displayed search results with their query and count.
 */
package com.valbelio.itvplayer.features.tracking.events

class SearchResultsDisplayed(val query: String, val results: Int) : UserJourneyEvent()
