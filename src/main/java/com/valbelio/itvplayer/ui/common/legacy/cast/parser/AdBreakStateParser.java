/*
 * Turns cast custom-data JSON into an ad-break state and break index. parse stores the object in a
 * field, then checks for an "event" key (breakStarted or breakEnded, read with data.index) before
 * a "data.mediaType" value (ad or programme). The no-argument helpers read that stored field, so
 * they depend on parse having set it first. Anything unmatched, missing or malformed yields
 * UNKNOWN with index -1.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBreakStateParser {

    public static final String TAG = "AdBreakStateParser";

    public final Logger logger;
    /**
     * Set by each parse call and read by the no-argument helpers, so calls on one instance must
     * not overlap.
     */
    public JSONObject customData;

    public AdBreakStateParser(Logger logger) {
        this.logger = logger;
    }

    /**
     * Throws JSONException if data or index is missing, which parse catches and turns into
     * UNKNOWN.
     */
    public final int getBreakIndex() throws JSONException {
        return customData.getJSONObject("data").getInt("index");
    }

    public final MediaType getMediaType(JSONObject data) throws JSONException {
        String mediaType = data.getString("mediaType");

        if (isMediaTypeAd(mediaType)) {
            return MediaType.AD;
        } else if (isMediaTypeProgramme(mediaType)) {
            return MediaType.PROGRAMME;
        }

        // Comparisons are exact, so any other string, including a different case such as "Ad",
        // maps to UNKNOWN.
        return MediaType.UNKNOWN;
    }

    public final boolean hasData() {
        return customData.has("data");
    }

    public final boolean hasEvent() {
        return customData.has("event");
    }

    public final boolean hasMediaType(JSONObject data) {
        return data.has("mediaType");
    }

    public final boolean isBreakEndedEvent(String event) {
        return event.equals("breakEnded");
    }

    public final boolean isBreakStartedEvent(String event) {
        return event.equals("breakStarted");
    }

    public final boolean isMediaTypeAd(String mediaType) {
        return mediaType.equals("ad");
    }

    public final boolean isMediaTypeProgramme(String mediaType) {
        return mediaType.equals("programme");
    }

    /**
     * This method parses the json.
     *
     * @param customData custom data to be parsed
     * @return an instance of {@link AdBreakParserResult}
     */
    @NonNull
    public AdBreakParserResult parse(@Nullable JSONObject customData) {
        if (customData == null) {
            return AdBreakParserResult.createUnknown();
        }

        this.customData = customData;

        try {
            // An event key wins even when it is neither break event:
            // {"event":"x","data":{"mediaType":"ad"}} returns UNKNOWN without looking at data.
            if (hasEvent()) {
                return parseEvent();
            }

            if (hasData()) {
                return parseData();
            }
        } catch (JSONException e) {
            // The failure is logged and falls through to the UNKNOWN result below instead of
            // propagating.
            logger.e(TAG, "Failed to parse " + customData.toString(), e);
        }

        return AdBreakParserResult.createUnknown();
    }

    public final AdBreakParserResult parseData() throws JSONException {
        JSONObject data = customData.getJSONObject("data");

        if (hasMediaType(data)) {
            return parseMediaType(data);
        }

        return new AdBreakParserResult(AdBreakState.UNKNOWN, -1);
    }

    @NonNull
    public final AdBreakParserResult parseEvent() throws JSONException {
        String event = customData.getString("event");

        // Example: {"event":"breakStarted","data":{"index":2}} gives AD_BREAK_STARTED with index
        // 2.
        if (isBreakStartedEvent(event)) {
            return new AdBreakParserResult(AdBreakState.AD_BREAK_STARTED, getBreakIndex());
        } else if (isBreakEndedEvent(event)) {
            return new AdBreakParserResult(AdBreakState.AD_BREAK_ENDED, getBreakIndex());
        }

        return AdBreakParserResult.createUnknown();
    }

    @Nullable
    public final AdBreakParserResult parseMediaType(JSONObject data) throws JSONException {
        MediaType mediaType = getMediaType(data);

        if (mediaType == MediaType.AD) {
            // Media-type states carry no break index, so -1 is used.
            return new AdBreakParserResult(AdBreakState.IN_AD_BREAK, -1);
        } else if (mediaType == MediaType.PROGRAMME) {
            return new AdBreakParserResult(AdBreakState.IN_PROGRAMME, -1);
        }

        return new AdBreakParserResult(AdBreakState.UNKNOWN, -1);
    }
}
