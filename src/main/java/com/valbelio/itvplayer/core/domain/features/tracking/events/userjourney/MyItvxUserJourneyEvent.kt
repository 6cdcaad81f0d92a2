package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem

/**
 * Sealed, so every subtype is declared here and a `when` over this type can be exhaustive; adding
 * a subtype breaks such a `when` until it handles the new case.
 */
sealed class MyItvxUserJourneyEvent : UserJourneyEvent() {

    /**
     * MyItvx: "About this show" click on an item in a tab
     */
    data class MyItvxAboutThisShowClick(
        val itemId: String,
        val programmeTitle: String,
        val tier: Tier,
        val episode: Int?,
        val series: Int?,
        val contentType: ContentType,
        val tab: MyItvxTab
    ) : MyItvxUserJourneyEvent()

    /**
     * Impressions and clicks carry the same feedResult and index, so code can handle both through
     * this parent type.
     */
    sealed class MyItvxItemEvent : MyItvxUserJourneyEvent() {
        abstract val feedResult: FeedResult
        /**
         * Not range-checked here; any Int, including negatives, is accepted.
         */
        abstract val index: Int

        /**
         * MyItvx: Item Impression Event - For user seeing the item at the given index
         */
        data class MyItvxImpressionEvent(
            override val feedResult: FeedResult,
            override val index: Int
        ) : MyItvxItemEvent()

        /**
         * MyItvx: Item Click Event - User clicking the item at the given index
         */
        data class MyItvxItemClickEvent(
            override val feedResult: FeedResult,
            override val index: Int
        ) : MyItvxItemEvent()
    }

    /**
     * MyItvx: Download button click on a production
     */
    data class MyItvxDownloadButtonClick(
        val item: Production
    ) : MyItvxUserJourneyEvent()

    /**
     * MyItvx: TabName used for tab clicks
     */
    data class MyItvxTabClick(
        val tabName: String
    ) : MyItvxUserJourneyEvent()

    /**
     * MyItvx: Remove Item in MyList Event
     */
    data class MyItvxMyListRemoveItemClick(
        val item: MyListItem
    ) : MyItvxUserJourneyEvent()
}
