package com.valbelio.itvplayer.hubservices.responses.search;

import android.support.annotation.NonNull;

/**
 * POJO to represent a the _links field in a Root Programme in the HSV Search response
 * <p/>
 * Example json structure:
 * <pre>{@code"_links": {
 *          "programme": {
 *            "href": ""
 *              hubs/programme/XX?keywords=&offset=xx&limit=xx
 *          }
 *        }
 * }</pre>
 */
public class HsvLinksInHsvSearchProgramme {

    /**
     * The "programme" object under _links, whose href leads to the full programme with keywords,
     * offset and limit query parameters.
     */
    @NonNull
    private final HsvProgrammeInHsvLinksInHsvSearchProgramme programme;

    public HsvLinksInHsvSearchProgramme(HsvProgrammeInHsvLinksInHsvSearchProgramme programme) {
        this.programme = programme;
    }

    @NonNull
    public HsvProgrammeInHsvLinksInHsvSearchProgramme getProgramme() {
        return programme;
    }

}
