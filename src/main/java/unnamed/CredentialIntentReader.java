/*
 * Reads the begin-get-credential request extra from an intent, typed as the given parcelable
 * class.
 */
package unnamed;

import android.content.Intent;

public final class CredentialIntentReader {
    public static Object getCredentialRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
    }
}
