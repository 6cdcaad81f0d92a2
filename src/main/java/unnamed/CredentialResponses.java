/*
 * Wraps a single platform Credential in a GetCredentialResponse using its public constructor.
 */
package unnamed;

import android.credentials.Credential;
import android.credentials.GetCredentialResponse;

public final class CredentialResponses {
  public static GetCredentialResponse createCredentialResponse(Credential credential) {
    return new GetCredentialResponse(credential);
  }
}
