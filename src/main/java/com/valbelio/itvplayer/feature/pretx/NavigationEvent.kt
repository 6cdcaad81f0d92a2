/*
 * A closed set of navigation targets, each subclass carrying only the data its destination needs,
 * so a `when` over NavigationEvent can be checked exhaustively.
 */
package com.valbelio.itvplayer.feature.pretx

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.FeedResult

sealed class NavigationEvent {
    data class SignIn(val reminderInfo: PreTxSetReminder) : NavigationEvent()
    data class Trailer(val playlistPlayerRequest: PlaylistPlayerRequest) : NavigationEvent()
    /**
     * isEpisodeDeeplink defaults to false, so callers that only set the programme and series
     * choice can leave it out.
     */
    data class Programme(
        val programmeId: String,
        val selectLatestSeries: Boolean,
        val isEpisodeDeeplink: Boolean = false,
    ) : NavigationEvent()
    data class Collection(val collectionId: String) : NavigationEvent()
    /**
     * categoryId is nullable, so a Category event can be sent without a category.
     */
    data class Category(val categoryId: CategoryId?) : NavigationEvent()
    data class Page(val item: FeedResult) : NavigationEvent()
    data object NavigateToNotificationSettings : NavigationEvent()
}
