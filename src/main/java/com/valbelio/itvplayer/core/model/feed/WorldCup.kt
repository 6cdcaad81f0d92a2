package com.valbelio.itvplayer.core.model.feed

/**
 * The feed tile that leads to the World Cup page; it carries no data, so one instance serves every
 * feed and its key is fixed.
 */
object WorldCup : FeedResult {
    override val key: String = "WorldCup"
}
