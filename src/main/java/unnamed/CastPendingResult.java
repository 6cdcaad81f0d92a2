/*
 * Pending result that holds a zzbq reference and reports a failure by returning the given Status
 * itself, which works because Status implements Result.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.cast.zzbq;

public final class CastPendingResult extends BasePendingResult {
    /**
     * Stored as given; no method in this class reads it.
     */
    public final zzbq source;

    public CastPendingResult(zzbq source) {
        super((GoogleApiClient) null);
        this.source = source;
    }

    @Override
    public final Result createFailedResult(Status status) {
        Logger logger = CastSession.m;
        return status;
    }
}
