/*
 * Extracts mid and hint values from cast custom data whose event is cookieInfoReceived and whose
 * data string looks like mid=<mid>/Hint=<hint>. parse stores the object in a field that tryParse
 * and the other helpers read, so it must run before them. Malformed JSON is logged as an error and
 * a non-matching string as a warning; both cases return null.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.logging.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CastTrackingInfoParser {
    public static final String TAG = "CastTrackingInfoParser";

    /**
     * Both groups are greedy: "mid=a/Hint=b/Hint=c" gives mid "a/Hint=b" and hint "c", because the
     * first group keeps as much as it can before the last "/Hint=".
     */
    public static final Pattern pattern = Pattern.compile("^mid=(.+)/Hint=(.+)");

    public final Logger logger;

    public JSONObject customData;

    public CastTrackingInfoParser(Logger logger) {
        this.logger = logger;
    }

    public final String getEvent(JSONObject customData) throws JSONException {
        return customData.getString("event");
    }

    public final boolean hasData() {
        return customData.has("data");
    }

    public final boolean isCookieInfoReceivedEvent() throws JSONException {
        // Checking has first means customData without an event key returns false instead of
        // throwing.
        return customData.has("event") && getEvent(customData).equals("cookieInfoReceived");
    }

    public final void logWrongFormat(String midAndHint) {
        logger.w(TAG, "Wrong midAndHint format " + midAndHint);
    }

    /**
     * This method parses the json and checks for the string in this format "mid=<mid>/Hint=<hint>".
     *
     * @param customData custom data to be parsed
     * @return an instance of {@link CastTrackingInfoParserResult}
     */
    @Nullable
    public CastTrackingInfoParserResult parse(@Nullable JSONObject customData) {
        if (customData == null) {
            return null;
        }

        try {
            this.customData = customData;

            return tryParse();
        } catch (JSONException e) {
            logger.e(TAG, "Failed to parse" + customData.toString(), e);
        }

        return null;
    }

    public final CastTrackingInfoParserResult parseData() throws JSONException {
        String midAndHint = customData.getString("data");

        return parseMidAndHintValue(midAndHint);
    }

    public final CastTrackingInfoParserResult parseMidAndHintValue(String midAndHint)
            throws JSONException {
        Matcher matcher = pattern.matcher(midAndHint);

        // The ^ anchor requires the string to start with mid=; e.g. "mid=42/Hint=x" gives mid "42"
        // and hint "x", while "id=42/Hint=x" is logged and returns null.
        if (matcher.find() && matcher.groupCount() == 2) {
            return new CastTrackingInfoParserResult(matcher.group(1), matcher.group(2));
        } else {
            logWrongFormat(midAndHint);
        }

        return null;
    }

    public final CastTrackingInfoParserResult tryParse() throws JSONException {
        // Other events, or a missing data key, give null without any logging.
        if (isCookieInfoReceivedEvent() && hasData()) {
            return parseData();
        }

        return null;
    }
}
