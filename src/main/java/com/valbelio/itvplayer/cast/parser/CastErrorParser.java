/*
 * Converts a receiver message into a user-facing CastError. tryParse returns null unless the event
 * is exactly videoError; for that event it reads data.message and looks it up in two maps keyed by
 * the receiver's wording, one giving the text to show and one giving the error type, with a
 * generic message and the DEFAULT type for unlisted wordings. Parsing failures are logged and also
 * yield null.
 */
package com.valbelio.itvplayer.cast.parser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.data.CastError;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT;

public class CastErrorParser {

    private static final String VIDEO_ERROR = "videoError";

    private static final String DEFAULT_ERROR_MESSAGE = "We're sorry, something went wrong - please try again";

    private static final String LICENSING_ERROR_RECEIVER_MESSAGE = "No Licensed Content For Platform cast";

    private static final String LICENSING_ERROR_USER_MESSAGE = "Sorry, due to licensing restrictions we can't cast this show "
            + "but you can still watch it on your device";

    private static final String DATA = "data";

    private static final String MESSAGE = "message";

    private final CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Keys must match the receiver message exactly; keep the same keys in both maps, or a message
     * could get its own text with the DEFAULT type, or the reverse.
     */
    private final ConcurrentHashMap<String, String> messageMap = new ConcurrentHashMap<String, String>() {{
         put(LICENSING_ERROR_RECEIVER_MESSAGE, LICENSING_ERROR_USER_MESSAGE);
    }};

    private final ConcurrentHashMap<String, CastError.ErrorType> errorTypeMap = new ConcurrentHashMap<String,
            CastError.ErrorType>() {{
        put(LICENSING_ERROR_RECEIVER_MESSAGE, CastError.ErrorType.LICENSING);
    }};

    public CastErrorParser(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    /**
     * Null input reaches jsonObject.has and the resulting NullPointerException is caught, so the
     * result is null, just as for non-error events.
     */
    @Nullable
    public CastError tryParse(JSONObject jsonObject) {
        CastError castError;
        try {
            castError = parse(jsonObject);
        } catch (JSONException | NullPointerException exception) {
            crashlyticsWrapper.log(exception);
            castError = null;
        }
        return castError;
    }

    @Nullable
    private CastError parse(JSONObject jsonObject) throws JSONException {
        CastError castError;
        String event = getEventValue(jsonObject);
        if (event != null && event.equals(VIDEO_ERROR)) {
            // Without a data key the message is null, and ConcurrentHashMap.containsKey(null)
            // throws NullPointerException, so a videoError lacking data yields null from tryParse
            // rather than a default error.
            String errorMessage = getMessageValue(jsonObject);
            castError = createErrorBasedOnReceivedErrorMessage(errorMessage);
        } else {
            castError = null;
        }
        return castError;
    }

    @NonNull
    private CastError createErrorBasedOnReceivedErrorMessage(String eventMessage) {
        String userErrorMessage = getUserErrorMessage(eventMessage);
        CastError.ErrorType errorType = getErrorType(eventMessage);
        // For example, a data.message equal to LICENSING_ERROR_RECEIVER_MESSAGE gives
        // LICENSING_ERROR_USER_MESSAGE with type LICENSING; any other text gives
        // DEFAULT_ERROR_MESSAGE with type DEFAULT.
        return new CastError(userErrorMessage, errorType);
    }

    @Nullable
    private String getEventValue(JSONObject jsonObject) throws JSONException {
        return jsonObject.has(EVENT) ? jsonObject.getString(EVENT) : null;
    }

    @Nullable
    private String getMessageValue(JSONObject customData) throws JSONException {
        return customData.has(DATA) ? customData
                .getJSONObject(DATA)
                .getString(MESSAGE) : null;
    }

    private String getUserErrorMessage(String eventMessage) {
        return messageMap.containsKey(eventMessage)
                ? messageMap.get(eventMessage) : DEFAULT_ERROR_MESSAGE;
    }

    private CastError.ErrorType getErrorType(String eventMessage) {
        return errorTypeMap.containsKey(eventMessage)
                ? errorTypeMap.get(eventMessage) : CastError.ErrorType.DEFAULT;
    }

}
