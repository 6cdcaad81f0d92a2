package com.valbelio.itvplayer.model.feed;

/**
 * Interface representing a specific production
 *
 */
public interface Production {
}
