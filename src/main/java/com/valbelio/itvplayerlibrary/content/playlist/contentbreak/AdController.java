package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

@Deprecated
public interface AdController {

    /**
     * Callers read this to skip further work once NO_MORE_ADS is reached.
     */
    AdFetchState getState();

    /**
     * Refetch the last vast, so it will be played again.
     */
    void refetchLastAd();

    /**
     * Fetch the next vast to be played.
     */
    void fetchNextAd();

    /**
     * Cancels fetching the next Vast.
     */
    public void cancelNextAd();
}
