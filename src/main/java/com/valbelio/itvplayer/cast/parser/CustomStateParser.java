package com.valbelio.itvplayer.cast.parser;

import com.valbelio.itvplayer.cast.data.CastCustomState;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.STATE;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.STATE_LOADED;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.STATE_SKIPPING;

/**
 * Parses the CustomState JSONObject received from the Chromecast connected device.
 */
public class CustomStateParser {

    private final CrashlyticsWrapper crashlyticsWrapper;

    public CustomStateParser(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    /**
     * Parses custom state. The possible custom states are {@link CastCustomState#LOADED}
     * {@link CastCustomState#SKIPPING} or {@link CastCustomState#NONE}
     * @param customData - JSONObject with custom state, can be null
     * @return - {@link CastCustomState} object, never null
     */
    public CastCustomState parse(JSONObject customData) {
        // Null input gives NONE without logging.
        return customData == null
                ? CastCustomState.NONE : tryExtractState(customData);
    }

    private CastCustomState tryExtractState(JSONObject customData) {
        CastCustomState castCustomState;
        try {
            castCustomState = extractState(customData);
        } catch (JSONException e) {
            crashlyticsWrapper.log(e);
            castCustomState = CastCustomState.NONE;
        }
        return castCustomState;
    }

    private CastCustomState extractState(JSONObject customData) throws JSONException {
        // A missing state key, or any value other than exactly SKIPPING or LOADED, gives NONE;
        // "loaded" in lower case is NONE. Only JSON errors are logged.
        if (customData.has(STATE)) {
            String state = customData.getString(STATE);
            if (state.equals(STATE_SKIPPING)) {
                return CastCustomState.SKIPPING;
            } else if (state.equals(STATE_LOADED)) {
                return CastCustomState.LOADED;
            }
        }
        return CastCustomState.NONE;
    }
}
