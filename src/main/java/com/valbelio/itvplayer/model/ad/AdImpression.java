package com.valbelio.itvplayer.model.ad;

import android.support.annotation.NonNull;

import java.net.URL;

/**
 * This class represents ad impression
 */
public final class AdImpression {
    @NonNull
    private final URL url;

    public AdImpression(@NonNull URL url) {
        this.url = url;
    }

    /**
     * Returns ad impression url, which should be used to report ad impression.
     * @return {@link URL}
     */
    @NonNull
    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The URL is wrapped in single quotes, unlike AdError's toString.
        return "AdImpression{"
                + "url='" + url + '\''
                + '}';
    }
}
