package com.valbelio.itvplayer.model.feed;

import android.support.annotation.NonNull;

/**
 * Interface representing a single programme
 *
 */
public interface Programme {

    /**
     * Callers may use the result without a null check, so implementations must never return null.
     */
    @NonNull
    String getProductionsUrl();
}
