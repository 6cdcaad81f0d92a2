/*
 * Sets the origin string on an Android GetCredentialRequest builder, changing the builder it is
 * given.
 */
package unnamed;

import android.credentials.GetCredentialRequest;

public final class CredentialRequestOriginHelper {
    public static void setOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }
}
