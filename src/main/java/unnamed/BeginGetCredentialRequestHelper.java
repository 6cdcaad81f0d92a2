/*
 * Forwards calling-app information to a builder for a begin-get-credential request in one static
 * call.
 */
package unnamed;

import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class BeginGetCredentialRequestHelper {
    public static void setCallingAppInfo(
            final BeginGetCredentialRequest.Builder builder,
            final CallingAppInfo info) {
        builder.setCallingAppInfo(info);
    }
}
