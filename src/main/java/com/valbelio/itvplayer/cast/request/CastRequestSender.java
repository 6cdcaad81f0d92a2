package com.valbelio.itvplayer.cast.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstraction of the mechanism to issue cast requests onto a Chromecast receiver
 * <p/>
 */
public interface CastRequestSender {

    /**
     * Issues a request to cast
     *
     * @param CastRequest encapsulating the meta data required for the cast request
     */
    void cast(@NonNull CastRequest CastRequest);


    /**
     * Adds a listener to be notified any time a new request is cast
     *
     * @param castRequestSenderListener to be notified of new requests
     */
    void addListener(@NonNull CastRequestSenderListener castRequestSenderListener);


    /**
     * Removes a listener previously added with the method
     * {@link #addListener(CastRequestSenderListener)}
     *
     * @param castRequestSenderListener to be removed
     */
    void removeListener(@NonNull CastRequestSenderListener castRequestSenderListener);


    /**
     * @return the last previous cast request if there is one, otherwise null
     */
    @Nullable
    CastRequest getLastCastRequest();

}
