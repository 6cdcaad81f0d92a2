/*
 * Reads the create-credential request extra from an Intent as a Parcelable of the given class.
 */
package unnamed;

import android.content.Intent;

public final class CredentialRequestExtractor {
   /**
    * Returns null when the Intent has no such extra.
    */
   public static Object getCredentialRequest(Intent intent, Class clazz) {
      return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", clazz);
   }
}
