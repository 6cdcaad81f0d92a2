package com.valbelio.itvplayer.cast.request;

/**
 * Listener to be notified when a new cast request has been issued
 */
public interface CastRequestSenderListener {

    /**
     * Called when a new request has been cast
     */
    void onRequestIssued();

}
