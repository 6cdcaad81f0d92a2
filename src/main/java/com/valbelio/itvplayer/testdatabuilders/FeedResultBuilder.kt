/*
 * Common contract for builders whose build returns a FeedResult subtype.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.FeedResult

interface FeedResultBuilder<T : FeedResult> {

    fun build(): T
}
