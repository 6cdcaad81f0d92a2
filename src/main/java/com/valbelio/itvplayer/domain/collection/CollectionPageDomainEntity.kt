/*
 * Holds a collection page's title together with its list of feed results.
 */
package com.valbelio.itvplayer.domain.collection

import com.valbelio.itvplayer.entities.feed.FeedResult

data class CollectionPageDomainEntity(val title: String, val results: List<FeedResult>)
