/*
 * Callback that receives a proxy response and completes the stored result holder with a
 * ProxyResultImpl that wraps it.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.auth.zzbd;

public final class ProxyResponseCallback2 extends zzbd {
    public final ProxyResultHolder resultHolder;

    public ProxyResponseCallback2(ProxyResultHolder resultHolder2) {
        this.resultHolder = resultHolder2;
    }

    @Override // com.google.android.gms.internal.auth.zzbd
    public final void zzb(ProxyResponse proxyResponse) {
        // Each call hands the same holder a fresh wrapper around the response it received.
        this.resultHolder.setResult(new ProxyResultImpl(proxyResponse));
    }
}
