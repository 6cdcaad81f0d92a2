/*
 * Static helpers: one adds a credential option to an Android GetCredentialRequest builder, and the
 * other has an empty body.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;

public final class CredentialRequestHelper {
    public static void addOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static void doNothing() {
    }
}
