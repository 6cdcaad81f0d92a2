/*
 * Builds a platform BeginCreateCredentialRequest from a type string, a data bundle and calling-app
 * information, passing them to the constructor in that order.
 */
package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class CredentialRequestFactory {
    public static BeginCreateCredentialRequest createBeginCreateCredentialRequest(
            String credentialRequestType,
            Bundle credentialRequestBundle,
            CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(
                credentialRequestType, credentialRequestBundle, callingAppInfo);
    }
}
