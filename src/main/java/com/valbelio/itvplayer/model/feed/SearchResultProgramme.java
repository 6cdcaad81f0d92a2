package com.valbelio.itvplayer.model.feed;

/**
 * Interface representing a single search result programme
 *
 */
public interface SearchResultProgramme {

    String getId();

    String getTitle();
}
