package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;

/**
 * Model object housing the href for the productions
 * <p/>
 * <p/>
 * Example json structure:
 * <pre>{@code
 *"productions": {
 *    "href": "..."
 *  }
 * }</pre>
 */
public class HsvDocProductions {

    /**
     * Holds the productions link exactly as received; nothing rejects a null href on construction.
     */
    @NonNull
    private final String href;

    public HsvDocProductions(String href) {
        this.href = href;
    }

    @NonNull
    public String getHref() {
        return href;
    }

}
