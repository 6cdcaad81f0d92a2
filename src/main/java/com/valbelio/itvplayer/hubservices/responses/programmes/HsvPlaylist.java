package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;

/**
 * Model object housing the href for the playlist
 * <p/>
 * <p/>
 * Example json structure:
 * <pre>{@code
 *"playlist":{"id":"1", "href":"..."}
 * }</pre>
 */

public class HsvPlaylist  {


    /**
     * Only href is modelled; the id shown in the example JSON is not read into this class.
     */
    @NonNull
    private final String href;

    public HsvPlaylist(String href) {
        this.href = href;
    }

    @NonNull
    public String getHref() {
        return href;
    }

}
