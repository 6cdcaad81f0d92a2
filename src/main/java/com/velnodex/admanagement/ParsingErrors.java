/*
 * Lists message strings for failures in parsing or building VAST documents. It also defines an
 * Error type that pairs a short message with a detail string prefixed by the break id, and that
 * serializes to JSON.
 */
package com.velnodex.admanagement;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Contains the set of errors raised due to problems parsing or constructing VAST documents.
 *
 * @see SessionErrors
 */
public class ParsingErrors extends SessionErrors<ParsingErrors.Error> {

    public static final String BAD_XML = "XML is not well-formed";
    public static final String EMPTY_ADBREAK = "No adverts or tracking";
    public static final String INAPPROPRIATE_LINEARCREATIVE = "Inappropriate Linear Creative";
    public static final String INCORRECT_VAST_VERSION = "Incorrect VAST version";
    public static final String INVALID_DURATION = "Invalid duration";
    public static final String INVALID_MEDIAID = "Acme media Id not found";
    public static final String INVALID_START_TIME = "Invalid start time";
    public static final String INVALID_TRACKING_URL = "Invalid tracking URL";
    public static final String MISSING_LINEARCREATIVE = "Missing Linear Creative";
    public static final String NOT_JSON = "Document is not recognised as JSON";
    public static final String NOT_VMAP = "Document is not recognised as VMAP";
    public static final String UNDEFINED_YOSPACEID = "Undefined Acme Id";


    /**
     * Signal a parsing or construction error.
     *
     * @see SessionErrors.Error
     */
    public static class Error extends SessionErrors.Error {
        public final String errorDetail;
        public final String message;

        public Error(String breakId, String message, String detail) {
            this.message = message;
            // For example, breakId null or "" with detail "x" gives "(Break Id: none) x", and
            // breakId "b1" gives "(Break Id: b1) x".
            errorDetail = "(Break Id: " + ((breakId == null || breakId.isEmpty()) ? "none" : breakId) + ") " + detail;
        }

        public Error(String breakId, String message) {
            // With no separate detail, the message doubles as the detail text.
            this(breakId, message, message);
        }

        public String getErrorDetail() {
            return errorDetail;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toJsonString() {
            // LinkedHashMap keeps the JSON keys in the order utcTimestamp, message, errorDetail;
            // the timestamp comes from SessionErrors.Error.
            Map<String, String> errorMap = new LinkedHashMap<>();
            errorMap.put("utcTimestamp", getUtcTimestamp());
            errorMap.put("message", getMessage());
            errorMap.put("errorDetail", getErrorDetail());
            return new JSONObject(errorMap).toString();
        }
    }
}
