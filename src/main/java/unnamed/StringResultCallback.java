/*
 * Delivers a string reply into the ApiClientOperation's pending result. A non-null string becomes
 * a zzbv holding it, and a null one becomes a zzbv carrying Status 3006.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbv;

public final class StringResultCallback extends zzbd {
    public final ApiClientOperation result;

    public StringResultCallback(ApiClientOperation ApiClientOperation) {
        this.result = ApiClientOperation;
    }

    public final void zzc(String str) {
        BasePendingResult basePendingResult = this.result;
        // Only null is treated as failure; an empty string still counts as a value.
        if (str != null) {
            basePendingResult.setResult(new zzbv(str));
            return;
        }
        Status status = new Status(3006);
        basePendingResult.setResult(new zzbv(status));
    }
}
