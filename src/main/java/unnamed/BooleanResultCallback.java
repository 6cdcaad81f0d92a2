/*
 * Bridges a boolean outcome into a StatusResult on the captured AccountApiMethod.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzal;

public final class BooleanResultCallback extends UnsupportedAccountCallbacks {
    public final AccountApiMethod result;

    public BooleanResultCallback(AccountApiMethod accountApiMethod) {
        super();
        this.result = accountApiMethod;
    }

    @Override
    public final void zzc(boolean z) {
        // True maps to Status.RESULT_SUCCESS; false maps to the status held in zzal.a.
        this.result.setResult(new StatusResult(z ? Status.RESULT_SUCCESS : zzal.a));
    }
}
