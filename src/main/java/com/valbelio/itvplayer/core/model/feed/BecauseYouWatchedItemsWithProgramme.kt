/*
 * Wraps a list of feed results as one feed result, labelled by the name of the programme last
 * watched.
 */
package com.valbelio.itvplayer.core.model.feed

data class BecauseYouWatchedItemsWithProgramme(
    val items: List<FeedResult>,
    val lastWatchedProgrammeName: String
) : FeedResult {
    /**
     * The key is derived from the programme name, so a name of Vera gives byw_Vera, and two groups
     * with the same name get the same key.
     */
    override val key: String
        get() = "byw_$lastWatchedProgrammeName"
}
