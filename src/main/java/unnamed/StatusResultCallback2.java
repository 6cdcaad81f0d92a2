/*
 * A location callback that passes the status of each result to the pending operation through
 * setResult; zzc does nothing.
 */
package unnamed;

import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;

public final class StatusResultCallback2 extends zzah {
  public final ApiCallOperation pendingResult;

  public StatusResultCallback2(ApiCallOperation operation) {
    this.pendingResult = operation;
  }

  @Override
  public final void zzb(zzaa result) {
    this.pendingResult.setResult(result.getStatus());
  }

  @Override
  public final void zzc() {
  }
}
