/*
 * Builds a CreateCredentialRequest.Builder, reordering the arguments so that the type comes first,
 * then the data, then the candidate query data.
 */
package unnamed;

import android.credentials.CreateCredentialRequest;
import android.os.Bundle;

public final class CreateCredentialRequestFactory {
    public static CreateCredentialRequest.Builder createBuilder(Bundle data, String type, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder(type, data, candidateQueryData);
    }
}
