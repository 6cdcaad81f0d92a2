/*
 * Pulls the mid and hint values out of a cookieInfoReceived message from the receiver. parse
 * stores the message in a field read by the helpers, then requires the event to equal
 * cookieInfoReceived, a data object, and a data.midAndHintValue string matching mid=…/Hint=….
 * Every failed step, including a JSONException, gives null; JSON errors are logged as exceptions
 * and format mismatches as warnings.
 */
package com.valbelio.itvplayer.cast.parser;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.DATA;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT_COOKIE_INFO_RECEIVED;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.MID_AND_HINT_VALUE;

/**
 * Parses message delivered by the Cast receiver to check if the event is
 * a cookie info received event.
 * If yes then extracts the mid and hint values of the cookie info
 */
public class CastTrackingInfoParser {

    private static final String TAG = CastTrackingInfoParser.class.getSimpleName();

    /**
     * Anchored at the start with greedy groups, so "mid=abc/Hint=xyz" gives mid abc and hint xyz,
     * while "mid=a/Hint=b/Hint=c" gives mid a/Hint=b and hint c; matching is case-sensitive, so
     * "hint=" fails.
     */
    private static final Pattern pattern = Pattern.compile("^mid=(.+)/Hint=(.+)");

    private final CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Set inside parse before tryParse runs and read by the helpers; overlapping parse calls on
     * one instance would share it.
     */
    private JSONObject customData;

    public CastTrackingInfoParser(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    @Nullable
    public CastTrackingInfoParserResult parse(@Nullable JSONObject customData) {
        CastTrackingInfoParserResult castTrackingInfoParserResult = null;
        if (customData != null) {
            try {
                this.customData = customData;
                castTrackingInfoParserResult = tryParse();
            } catch (JSONException e) {
                crashlyticsWrapper.log(e);
            }
        }
        return castTrackingInfoParserResult;
    }


    private CastTrackingInfoParserResult tryParse() throws JSONException {
        // Short-circuit order matters: data is checked only once the event is known to be
        // cookieInfoReceived.
        return isCookieInfoReceivedEvent() && hasData() ? parseData() : null;
    }

    private boolean isCookieInfoReceivedEvent() throws JSONException {
        // has is checked first so that a message without an event returns false instead of
        // throwing.
        return customData.has(EVENT) && getEvent(customData).equals(EVENT_COOKIE_INFO_RECEIVED);
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    private String getEvent(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString(EVENT);
    }

    /**
     * @see com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants
     */
    private boolean hasData() {
        return customData.has(DATA);
    }

    private CastTrackingInfoParserResult parseData() throws JSONException {
        JSONObject jsonObject = customData.getJSONObject(DATA);
        return hasMidAndHintValue(jsonObject) ? parseMidAndHintValue(jsonObject) : null;
    }

    private boolean hasMidAndHintValue(JSONObject jsonObject) {
        return jsonObject.has(MID_AND_HINT_VALUE);
    }

    private CastTrackingInfoParserResult parseMidAndHintValue(JSONObject jsonObject) throws JSONException {
        String midAndHintValue = jsonObject.getString(MID_AND_HINT_VALUE);
        Matcher matcher = pattern.matcher(midAndHintValue);
        CastTrackingInfoParserResult castTrackingInfoParserResult;
        // The pattern always has two groups, so the outcome rests on find alone; neither group can
        // be empty because each is .+.
        if (matcher.find() && matcher.groupCount() == 2) {
            castTrackingInfoParserResult = new CastTrackingInfoParserResult(matcher.group(1), matcher.group(2));
        } else {
            logWrongFormat(midAndHintValue);
            castTrackingInfoParserResult = null;
        }
        return castTrackingInfoParserResult;
    }

    private void logWrongFormat(String midAndHintValue) {
        crashlyticsWrapper.log(CrashlyticsWrapper.Priority.WARNING, TAG, "Wrong midAndHint format " + midAndHintValue);
    }
}
