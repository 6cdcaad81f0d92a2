package com.valbelio.itvplayer.model.feed;

/**
 * Interface representing a feed of promoted content
 *
 */
public interface PromotedFeed {
}
