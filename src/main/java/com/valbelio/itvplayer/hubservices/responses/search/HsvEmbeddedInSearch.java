package com.valbelio.itvplayer.hubservices.responses.search;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * POJO representing the _embedded field in a HSV search response.
 * <p/>
 * Example json structure:
 * <pre>{@code
 * "_embedded" {
 *    "programmes": [ ]
 * }
 * }</pre>
 */
public class HsvEmbeddedInSearch {

    /**
     * Search hits in the order given; the list from the constructor is kept, not copied.
     */
    @NonNull
    private final List<HsvSearchResultProgramme> programmes;

    public HsvEmbeddedInSearch(List<HsvSearchResultProgramme> programmes) {
        this.programmes = programmes;
    }

    @NonNull
    public List<HsvSearchResultProgramme> getProgrammes() {
        return programmes;
    }
}
