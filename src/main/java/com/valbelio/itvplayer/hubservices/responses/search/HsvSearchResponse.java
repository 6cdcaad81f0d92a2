package com.valbelio.itvplayer.hubservices.responses.search;

import android.support.annotation.NonNull;

import com.squareup.moshi.Json;

/**
 * POJO representing a response back from HSV when performing a search.
 * <p/>
 * Example JSON structure:
 * <pre>{@code
 * {
 *  "_embedded":  {
 *      "programmes": [ ]
 *  }
 * }
 * }</pre>
 */
public class HsvSearchResponse {

    /**
     * Moshi reads the JSON key "_embedded" here, so the Java field name can differ from it.
     */
    @Json(name = "_embedded")
    @NonNull
    private final HsvEmbeddedInSearch embedded;

    public HsvSearchResponse(@NonNull HsvEmbeddedInSearch embedded) {
        this.embedded = embedded;
    }

    @NonNull
    public HsvEmbeddedInSearch getEmbedded() {
        return embedded;
    }

}
