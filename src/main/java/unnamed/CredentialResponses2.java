package unnamed;

import android.credentials.CreateCredentialResponse;
import android.os.Bundle;

public final class CredentialResponses2 {
    /**
     * Wraps the bundle in a platform CreateCredentialResponse without inspecting it.
     */
    public static CreateCredentialResponse createCredentialResponse(Bundle bundle) {
        return new CreateCredentialResponse(bundle);
    }
}
