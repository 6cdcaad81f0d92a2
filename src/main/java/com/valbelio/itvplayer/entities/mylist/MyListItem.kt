package com.valbelio.itvplayer.entities.mylist

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Tier
import java.io.Serializable

/**
 * Represents a programme that a user has added to their my list.
 */
data class MyListItem(
    val programmeId: String,
    val programmeTitle: String,
    val synopsis: String,
    val channel: String,
    val imageLink: String,
    val dateAdded: Long,
    val tier: Tier,
    val partnership: String? = null,
    val contentOwner: String? = null
) : FeedResult, Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the copy
     * arguments.
     */
    override val key: String = programmeId
}
