/*
 * Creates a fresh UpdateSignalsRequest.Builder for the given URI; the caller sets any further
 * options and builds it.
 */
package unnamed;

import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

public final class UpdateSignalsBuilders {
    public static UpdateSignalsRequest.Builder newSignalsBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }
}
