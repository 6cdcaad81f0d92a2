/*
 * Static wrappers around two platform calls: one builds a credential-clearing request from a
 * bundle, the other marks an EditText as a handwriting delegate.
 */
package unnamed;

import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;
import android.widget.EditText;

public final class CompatUtils {
    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
