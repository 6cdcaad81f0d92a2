/*
 * Marks a feed item that carries a clip.
 */
package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.shortform.Clip

interface ClipFeedResult : FeedResult {
    val clip: Clip
}
