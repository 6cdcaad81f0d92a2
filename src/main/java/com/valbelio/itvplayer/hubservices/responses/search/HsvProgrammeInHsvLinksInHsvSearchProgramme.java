package com.valbelio.itvplayer.hubservices.responses.search;

import android.support.annotation.NonNull;

/**
 * POJO representing the link into the HSV programme object
 * <p/>
 * Example json structure:
 * <pre>{@code
 * "href": "hubs/programme/XX?keywords=&offset=xx&limit=xx"
 * }</pre>
 */
public class HsvProgrammeInHsvLinksInHsvSearchProgramme {

    /**
     * Path as sent by the service, e.g. hubs/programme/XX with query parameters; it is not
     * resolved here.
     */
    @NonNull
    private final String href;

    public HsvProgrammeInHsvLinksInHsvSearchProgramme(String href) {
        this.href = href;
    }

    @NonNull
    public String getHref() {
        return href;
    }

}
