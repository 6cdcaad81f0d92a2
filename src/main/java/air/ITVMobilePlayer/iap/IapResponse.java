/*
 * Holds one reply for the web page: a status, plus an optional request id, data object and error
 * set by the with methods. Those methods return nothing, and the reply is turned into JSON on
 * demand.
 */
package air.ITVMobilePlayer.iap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class IapResponse {

    private String requestStatus;

    private String requestId;

    private JSONObject data;

    private String error;

    public IapResponse (String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void withRequestId (String requestId) {
        this.requestId = requestId;
    }

    public void withData (JSONObject data) {
        this.data = data;
    }

    public void withErrorMessage (String error) {
        this.error = error;
    }

    public JSONObject toJSON() {
        JSONObject j = new JSONObject();
        try {
            // Status and request id are always present, as "" when null, while data and error
            // appear only when set; a JSONException is recorded to Crashlytics and the partly
            // filled object is still returned.
            j.put("requestId", requestId == null ? "" : requestId);
            j.put("requestStatus", requestStatus == null ? "" : requestStatus);
            if (data != null) {
                j.put("data", data);
            }
            if (error != null) {
                j.put("error", error);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return j;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
