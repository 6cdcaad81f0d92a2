package com.valbelio.itvplayer.hubservices.responses.productions;

import android.support.annotation.NonNull;

/**
 * Model object housing the href for the next production
 * <p/>
 * <p/>
 * Example json structure:
 * <pre>{@code
 *"next": {
 *    "href":"..."
 *  }
 * }</pre>
 */
public class HsvNext {

    @NonNull
    private final String href;

    public HsvNext(String href) {
        this.href = href;
    }

    @NonNull
    public String getHref() {
        return href;
    }
}
