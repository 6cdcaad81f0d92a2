package com.valbelio.itvplayer.ui.accessibility

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import com.valbelio.itvplayer.entities.watchnext.WatchNext

/**
 * Each card type has its own overload. The title, search programme, search result and news clip
 * variants return non-null text, so implementations must always produce a description for them.
 * The other overloads may return null when there is nothing to describe.
 */
interface SliderAccessibilityHelper {

    /**
     * Takes up the title on the slider and provide it as a content description
     */
    fun getTitleContentDescription(title: String): String

    /**
     * Generate a meaningful content description for a series card
     */
    fun getMetadataContentDescription(programme: Programme): String?

    /**
     * Generate a meaningful content description for a Series card in Search
     */
    fun getMetadataContentDescriptionForSearch(programme: Programme): String

    /**
     * Generate a meaningful content description for a feed card
     */
    fun getMetadataContentDescription(production: Production): String?

    /**
     * Generate a meaningful content description for a promotion card
     */
    fun getMetadataContentDescription(promotion: Promotion): String?

    /**
     * Generate a meaningful content description for a history card
     */
    fun getMetadataContentDescription(historyItem: HistoryItem): String?

    /**
     * Generate a meaningful content description for a Continue Watching card
     */
    fun getMetadataContentDescription(continueWatchingItem: ContinueWatchingItem): String?

    /**
     * Generate a meaningful content description for a recommendation card
     */
    fun getMetadataContentDescription(recommendation: Recommendation): String?

    /**
     * Generate a meaningful content description for a MyList card
     */
    fun getMetadataContentDescription(myListItem: MyListItem): String?

    /**
     * Generate a meaningful content description for a search result card
     */
    fun getMetadataContentDescription(searchResult: SearchResult): String

    /**
     * Generate a meaningful content description for a WatchNext card
     */
    fun getMetadataContentDescription(watchNext: WatchNext): String?

    /**
     * Generate a meaningful content description for a news clip card
     */
    fun getMetadataContentDescription(newsClipTile: NewsClipTile): String
}
