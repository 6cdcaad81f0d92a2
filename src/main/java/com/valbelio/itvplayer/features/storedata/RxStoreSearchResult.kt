/*
 * Flat form of a search result that Gson writes to and reads from the search results store; only
 * title and contentType are non-null.
 */
package com.valbelio.itvplayer.features.storedata

import com.valbelio.itvplayer.core.model.search.ContentType

class RxStoreSearchResult(
    val resultProductionId: String?,
    val resultProgrammeId: String?,
    val resultProgrammeCcid: String?,
    val title: String,
    val episodes: Int?,
    val thumbnail: String?,
    val tier: String?,
    val partnership: String?,
    val contentOwner: String?,
    val contentType: ContentType,
    val startDateTime: Long?,
    val endDateTime: Long?,
)
