package unnamed;

import android.content.Intent;

public final class CredentialExceptionExtractor {

    /**
     * Reads the credential exception extra from the intent as the given class.
     */
    public static Object getCredentialException(Intent intent, Class clazz) {
        // This typed overload needs API 33. A missing extra, or one of another class, gives null.
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", clazz);
    }

}
