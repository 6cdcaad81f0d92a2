/*
 * An episode count counts as available only when the episodes field is non-null.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.entities.search.SearchResult

fun SearchResult.episodeCountIsAvailable() = episodes != null
