/*
 * Holds the search cache key format, where %s takes the query suffix.
 */
package com.valbelio.itvplayer.dataaccess.repositories

internal const val KEY_SEARCH_RESULTS_FOR = "KEY_SEARCH_RESULTS_FOR_%s"
