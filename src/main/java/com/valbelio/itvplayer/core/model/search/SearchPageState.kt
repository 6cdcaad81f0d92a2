/*
 * Search state whose defaults are an empty query and searchSecondPage false.
 */
package com.valbelio.itvplayer.core.model.search

data class SearchPageState(val searchQuery: String = "", val searchSecondPage: Boolean = false)
