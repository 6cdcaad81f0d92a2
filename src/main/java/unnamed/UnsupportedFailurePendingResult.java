/*
 * Pending result bound to a Google API client that cannot build a failed result of its own. Any
 * request for one throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class UnsupportedFailurePendingResult<R extends Result> extends BasePendingResult<R> {
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }

    /**
     * Binds the result to the given client through the base constructor.
     */
    public UnsupportedFailurePendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
