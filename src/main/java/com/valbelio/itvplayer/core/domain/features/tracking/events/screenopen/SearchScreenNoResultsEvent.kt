/*
 * Search screen tracking event that carries the query string, so two events are equal when their
 * queries match.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

data class SearchScreenNoResultsEvent(val searchQuery: String) : SearchScreenEvent()
