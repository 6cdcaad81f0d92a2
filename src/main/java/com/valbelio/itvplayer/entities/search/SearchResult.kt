/*
 * Holds one search hit keyed by a ResultId subtype; the episode count, thumbnail, tier,
 * partnership and owner may each be null.
 */
package com.valbelio.itvplayer.entities.search

import com.valbelio.itvplayer.entities.ItemResult
import java.io.Serializable

data class SearchResult(
    val resultId: ResultId,
    val title: String,
    val episodes: Int?,
    val thumbnail: String?,
    val tier: String?,
    val partnership: String?,
    val contentOwner: String?
) : Serializable, ItemResult
