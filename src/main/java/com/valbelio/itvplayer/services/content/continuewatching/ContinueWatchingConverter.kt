package com.valbelio.itvplayer.services.content.continuewatching

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress

/** Turns the content service's answers into continue watching items and watch progress. */
interface ContinueWatchingConverter {

    fun convert(items: List<ContinueWatchingResponseItem>, profileId: String): List<ContinueWatchingItem>

    fun convert(items: List<WatchProgressResponseItem>): List<WatchProgress>
}
