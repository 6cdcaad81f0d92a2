package com.valbelio.itvplayer.cast.request;

import android.support.annotation.Nullable;

/**
 * Shared JSON field names. Renaming one changes the key sent in the cast payload.
 */
abstract class CastJsonCreator {
    // Base JSON Data Keys used in chrome cast implementation
    static final String KEY_DESCRIPTION = "description";
    static final String KEY_PRODUCTION_ID = "productionId";
    static final String KEY_POST_DATA = "postData";
    static final String KEY_PROGRAMME_DATA = "programmeData";
    static final String KEY_CAST_DURING_CONTENT_BREAK = "castDuringContentBreak";
    static final String KEY_VIEWED_CONTENT_BREAKS = "viewedContentBreaks";

    private static final String EMPTY = "";

    /**
     * Service method to return "" if object is null
     */
    String checkStringForNull(@Nullable String s) {
        // Putting null into a JSONObject removes the key, so this keeps the field present as "".
        if (s == null) {
            s = EMPTY;
        }
        return s;
    }
}
