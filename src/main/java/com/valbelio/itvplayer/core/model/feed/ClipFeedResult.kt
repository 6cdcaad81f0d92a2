/*
 * Marks a feed result that carries a short-form clip.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.shortform.Clip

interface ClipFeedResult : FeedResult {

    val clip: Clip
}
