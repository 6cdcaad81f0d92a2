package com.valbelio.itvplayer.hubservices.responses.search;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.feed.SearchResultProgramme;
import com.squareup.moshi.Json;

/**
 * POJO representing a programme object in a HSV search response
 * <p/>
 * Example json structure:
 * <pre>{@code
 *  {
 *  "id": "XX",
 *  "title": "sample title",
 *  ... Mimics the HSV programme structure
 *"_links": {
 *          "programme": {
 *            "href": ""
 *              hubs/programme/XX?keywords=&offset=xx&limit=xx
 *          }
 *        }
 *      }
 * }</pre>
 */
public class HsvSearchResultProgramme implements SearchResultProgramme {

    @NonNull
    private final String id;

    @NonNull
    private final String title;

    /**
     * Read from the "_links" key; only the programme link inside it is modelled.
     */
    @Json(name = "_links")
    @NonNull
    private final HsvLinksInHsvSearchProgramme links;

    /**
     * All three are required; id and title back the SearchResultProgramme methods below.
     */
    public HsvSearchResultProgramme(@NonNull String id, @NonNull String title, @NonNull HsvLinksInHsvSearchProgramme links) {
        this.id = id;
        this.title = title;
        this.links = links;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    public HsvLinksInHsvSearchProgramme getLinks() {
        return links;
    }

}
