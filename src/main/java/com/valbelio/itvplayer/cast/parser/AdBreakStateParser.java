/*
 * Turns a receiver custom-data message into an AdBreakParserResult. parse stores the message in a
 * field that every helper reads, then checks the event key first: breakStarted and breakEnded
 * yield AD_BREAK_STARTED or AD_BREAK_ENDED with the index taken from data. Only when there is no
 * event key does it look at data.mediaType, giving IN_AD_BREAK or IN_PROGRAMME with index -1.
 * Anything else, and any JSONException, ends as UNKNOWN with index -1.
 */
package com.valbelio.itvplayer.cast.parser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.data.MediaType;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.AD_BREAK_INDEX;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.DATA;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT_BREAK_ENDED;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT_BREAK_STARTED;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.MEDIA_TYPE;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.MEDIA_TYPE_AD;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.MEDIA_TYPE_PROGRAMME;
import static com.valbelio.itvplayer.cast.parser.AdBreakParserResult.createUnknown;
import static com.valbelio.itvplayer.cast.parser.AdBreakState.AD_BREAK_ENDED;
import static com.valbelio.itvplayer.cast.parser.AdBreakState.AD_BREAK_STARTED;
import static com.valbelio.itvplayer.cast.parser.AdBreakState.IN_AD_BREAK;
import static com.valbelio.itvplayer.cast.parser.AdBreakState.IN_PROGRAMME;
import static com.valbelio.itvplayer.cast.parser.AdBreakState.UNKNOWN;

/**
 * Parses {@link JSONObject} message delivered by the Cast receiver to
 * check if an ad break has just started or if the ad break has ended or if the content
 * displays advertisement or a programme.
 */
public class AdBreakStateParser {

    private final CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Set at the start of each parse call and read by the helpers instead of being passed to them,
     * so the helpers only work after parse has set it, and two overlapping parse calls on one
     * instance would read each other's message.
     */
    private JSONObject customData;

    public AdBreakStateParser(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    /**
     * Parses {@link JSONObject} to check if an ad break has just started or if the ad break has ended or if the content
     * displays advertisement or a programme.
     *
     * @param customData - {@link JSONObject} object with custom data, may be null
     * @return - {@link AdBreakParserResult} object with {@link AdBreakState} . In case any exception occurs,
     * {@link AdBreakState#UNKNOWN} is returned
     */
    @NonNull
    public AdBreakParserResult parse(@Nullable JSONObject customData) {
        // Null input returns before the field is assigned, so the previously stored message stays
        // in place.
        if (customData == null) {
            return createUnknown();
        }
        AdBreakParserResult adBreakParserResult;
        this.customData = customData;
        try {
            // The event key wins: a message with both event and data.mediaType is judged by the
            // event alone, and an unmatched event gives UNKNOWN even if mediaType is present.
            if (hasEvent()) {
                adBreakParserResult = parseEvent();
            } else if (hasData()) {
                adBreakParserResult = parseData();
            } else {
                adBreakParserResult = createUnknown();
            }
        } catch (JSONException exception) {
            // Malformed structure, such as a breakStarted event without data.index, is logged and
            // mapped to UNKNOWN rather than thrown.
            crashlyticsWrapper.log(exception);
            adBreakParserResult = createUnknown();
        }
        return adBreakParserResult;
    }

    private boolean hasEvent() {
        return customData.has(EVENT);
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    @NonNull
    private AdBreakParserResult parseEvent() throws JSONException {
        // Reached only after hasEvent confirmed that the key exists.
        String event = customData.getString(EVENT);
        AdBreakParserResult adBreakParserResult;
        if (isBreakStartedEvent(event)) {
            // For example {"event":"breakStarted","data":{"index":2}} gives AD_BREAK_STARTED with
            // index 2.
            adBreakParserResult = new AdBreakParserResult(AD_BREAK_STARTED, getBreakIndex());
        } else if (isBreakEndedEvent(event)) {
            adBreakParserResult = new AdBreakParserResult(AD_BREAK_ENDED, getBreakIndex());
        } else {
            adBreakParserResult = createUnknown();
        }
        return adBreakParserResult;
    }

    private int getBreakIndex() throws JSONException {
        // Throws JSONException when data is missing, is not an object, or lacks an integer index;
        // parse converts that into UNKNOWN.
        return customData.getJSONObject(DATA).getInt(AD_BREAK_INDEX);
    }

    private boolean isBreakEndedEvent(String event) {
        return event.equals(EVENT_BREAK_ENDED);
    }

    private boolean isBreakStartedEvent(String event) {
        return event.equals(EVENT_BREAK_STARTED);
    }

    private boolean hasData() {
        return customData.has(DATA);
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    private AdBreakParserResult parseData() throws JSONException {
        JSONObject jsonObject = customData.getJSONObject(DATA);
        // A data object without mediaType is UNKNOWN; a data value that is not an object throws,
        // and parse turns that into UNKNOWN.
        return hasMediaType(jsonObject) ? parseMediaType(jsonObject) : new AdBreakParserResult(UNKNOWN, -1);
    }

    @Nullable
    private AdBreakParserResult parseMediaType(JSONObject jsonObject) throws JSONException {
        MediaType mediaType = getMediaType(jsonObject);
        AdBreakParserResult adBreakParserResult;
        if (mediaType == MediaType.AD) {
            adBreakParserResult = new AdBreakParserResult(IN_AD_BREAK, -1);
        } else if (mediaType == MediaType.PROGRAMME) {
            adBreakParserResult = new AdBreakParserResult(IN_PROGRAMME, -1);
        } else {
            adBreakParserResult = new AdBreakParserResult(UNKNOWN, -1);
        }
        return adBreakParserResult;
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    private boolean hasMediaType(JSONObject jsonObject) {
        return jsonObject.has(MEDIA_TYPE);
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    private MediaType getMediaType(JSONObject jsonObject) throws JSONException {
        // Matching is exact and case-sensitive, so "Ad" or "programme " with a trailing space maps
        // to MediaType.UNKNOWN.
        String mediaType = jsonObject.getString(MEDIA_TYPE);
        MediaType mediaTypeResult;
        if (isMediaTypeAd(mediaType)) {
            mediaTypeResult = MediaType.AD;
        } else if (isMediaTypeProgramme(mediaType)) {
            mediaTypeResult = MediaType.PROGRAMME;
        } else {
            mediaTypeResult = MediaType.UNKNOWN;
        }
        return mediaTypeResult;
    }

    private boolean isMediaTypeAd(String mediaType) {
        return mediaType.equals(MEDIA_TYPE_AD);
    }

    private boolean isMediaTypeProgramme(String mediaType) {
        return mediaType.equals(MEDIA_TYPE_PROGRAMME);
    }

}
