package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

/**
 * NO_MORE_ADS makes fetchNextAd return early. ERROR is replaced at once by the next fetch.
 */
@Deprecated
public enum AdFetchState {
    /**
     * This request is new and has not had a fetch requested. This is initial state.
     */
    NEW,
    /**
     * This request is currently fetching a new ad.
     */
    FETCHING,
    /**
     * An ad to be played has successfully been fetched.
     */
    FETCHED,
    /**
     * In this state, there are not any more adverts to be played in this break. Further fetch
     * requests are ignored.
     */
    NO_MORE_ADS,
    /**
     * The fetched ad was impacted by an error.
     */
    ERROR
}
