package com.valbelio.itvplayer.model.ad;

import android.support.annotation.NonNull;

import java.net.URL;

/**
 * This class represents ad error
 */
public final class AdError {
    @NonNull
    private final URL url;

    public AdError(@NonNull URL url) {
        this.url = url;
    }

    /**
     * Returns ad error url, which should be used to report ad error to central server.
     *
     * @return {@link URL}
     */
    @NonNull
    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The URL is printed without quotes, unlike AdImpression's toString.
        return "AdError{"
                + "url=" + url
                + '}';
    }
}
