/*
 * Forwards events onto the host's e executor with "+gtm" appended to the origin, passing the task
 * both the tagged origin and the original one. Events whose origin already ends in that suffix are
 * ignored, so a forwarded event is not forwarded a second time.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.gtm.zzjh;
import com.google.android.gms.tagmanager.zzch;

public final class GtmEventForwarder extends zzch {
    public final zzjh host;

    public GtmEventForwarder(zzjh host) {
        this.host = host;
    }

    @Override
    public final void zze(String origin, String name, Bundle bundle, long timestamp) {
        if (!origin.endsWith("+gtm")) {
            this.host.e.execute(new ForwardEventTask(this, name, bundle, origin.concat("+gtm"), timestamp, origin));
        }
    }
}
