/*
 * Holds an empty method and a helper that calls setAlwaysSendAppInfoToProvider(true) on a
 * credential request builder and returns the builder.
 */
package unnamed;

import android.credentials.CreateCredentialRequest;

public final class CredentialRequestHelper2 {
    public static void noOp() {
    }

    public static CreateCredentialRequest.Builder enableAlwaysSendAppInfo(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }
}
