/*
 * Builds an android CredentialOption.Builder and reorders its arguments into the builder's order:
 * type first, then credential data, then candidate query data.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.os.Bundle;

public final class CredentialOptionFactory {
  public static CredentialOption.Builder newCredentialOptionBuilder(
      Bundle credentialData, String type, Bundle candidateQueryData) {
    return new CredentialOption.Builder(type, credentialData, candidateQueryData);
  }
}
