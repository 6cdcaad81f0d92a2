package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result that reports a given result when it fails.
 */
public final class PrecomputedResult<R extends Result> extends BasePendingResult<R> {

    public final Result result;

    public PrecomputedResult(Result result, GoogleApiClient apiClient) {
        super(apiClient);
        this.result = result;
    }

    /**
     * Return the original result regardless of the status.
     */
    @Override
    public final R createFailedResult(Status status) {
        // The status is ignored. The cast is unchecked, so a stored result of the wrong type only
        // fails where the caller uses it.
        return (R) result;
    }
}
