/*
 * Journey event that records a search result click with its query and result count.
 */
package com.valbelio.itvplayer.features.tracking.events

class SearchResultClick(val query: String, val results: Int) : UserJourneyEvent()
