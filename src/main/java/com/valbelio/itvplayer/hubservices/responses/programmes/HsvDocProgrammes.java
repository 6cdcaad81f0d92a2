package com.valbelio.itvplayer.hubservices.responses.programmes;

import android.support.annotation.NonNull;

/**
 * Model object housing the href for the programmes
 * <p/>
 * <p/>
 * Example json structure:
 * <pre>{@code
 *"docProgrammes": {
 *    "href": "..."
 *  }
 * }</pre>
 */
public class HsvDocProgrammes {

    /**
     * Holds the programmes link exactly as received; nothing rejects a null href on construction.
     */
    @NonNull
    private final String href;

    public HsvDocProgrammes(String href) {
        this.href = href;
    }

    @NonNull
    public String getHref() {
        return href;
    }

}
