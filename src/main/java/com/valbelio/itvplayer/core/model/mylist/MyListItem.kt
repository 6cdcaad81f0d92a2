/*
 * Holds one programme entry of a list. It can be used wherever a FeedResult is expected, and it
 * implements java.io.Serializable.
 */
package com.valbelio.itvplayer.core.model.mylist

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Tier
import java.io.Serializable

data class MyListItem(
    val programmeId: String,
    val programmeTitle: String,
    val synopsis: String,
    val categories: List<String>,
    val channel: String,
    val imageLink: String,
    val dateAdded: Long,
    val tier: Tier,
    val contentType: ContentType,
    val partnership: String? = null,
    val contentOwner: String? = null,
    val ccid: String,
) : FeedResult, Serializable {
    /**
     * The feed key is taken from programmeId when the item is built, so two items for the same
     * programme share a key.
     */
    override val key: String = programmeId
}
