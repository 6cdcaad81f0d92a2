package com.valbelio.itvplayer.entities.feed

/**
 * Because you watched item data model, containing a list of [FeedResult]s
 * and the name of the last watched programme
 */
data class BecauseYouWatchedItemsWithProgramme(
    val items: List<FeedResult>,
    val lastWatchedProgrammeName: String
) : FeedResult {
    /**
     * Key is the programme name prefixed, e.g. "Drama" gives "byw_Drama".
     */
    override val key: String
        get() = "byw_$lastWatchedProgrammeName"
}
