/*
 * Builds the attribute maps passed to SpringStreams when tracking starts. On-demand content gets
 * stream "od" plus a content id, while simulcast gets stream "live/" followed by the channel name
 * and no content id.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

class BarbUtils {
    static final String DIMENSION_KEY_NAME_STREAM = "stream";
    static final String DIMENSION_KEY_NAME_CONTENT_ID = "cq";
    private static final String PREFIX_ON_DEMAND = "od";
    private static final String PREFIX_SIMULCAST = "live";

    private BarbUtils() {
    }

    @NonNull
    static Map<String, Object> getAttributesMapForVod(String productionId) throws IllegalArgumentException {
        if (productionId == null) {
            throw new IllegalArgumentException("productionId cannot be null");
        }

        Map<String, Object> attributesMap = new HashMap<>();
        attributesMap.put(DIMENSION_KEY_NAME_STREAM, getStreamForVod());
        attributesMap.put(DIMENSION_KEY_NAME_CONTENT_ID, getContentId(productionId));

        return attributesMap;
    }

    @NonNull
    static Map<String, Object> getAttributesMapForSimulcast(String channelName)
            throws IllegalArgumentException {
        // A null channel name is rejected with IllegalArgumentException, just as a null id is on
        // the on-demand path.
        if (channelName == null) {
            throw new IllegalArgumentException("channelName cannot be null");
        }

        Map<String, Object> attributesMap = new HashMap<>();
        attributesMap.put(DIMENSION_KEY_NAME_STREAM, getStreamStringForSimulcast(channelName));


        return attributesMap;
    }

    private static String getStreamStringForSimulcast(@NonNull String channelName) {
        // For example, channelName "channel1" yields "live/channel1".
        StringBuilder streamString = new StringBuilder(PREFIX_SIMULCAST).append("/")
                .append(channelName);
        return streamString.toString();
    }

    private static String getStreamForVod() {
        return PREFIX_ON_DEMAND;
    }

    private static String getContentId(String productionId) {
        // Keeps the text before the first '#'; limit 2 leaves any later '#' inside the discarded
        // part, so "abc#1#2" gives "abc", and an id with no '#' is returned whole.
        return productionId.split("#", 2)[0];
    }
}
