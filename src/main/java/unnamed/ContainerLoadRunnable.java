/*
 * Starts one container load on a zzjh loader. run logs the start, then checks the loader's state
 * field l. Only state 1 may begin a load, which moves the state to 2 and asks the loader's d to
 * load the two given ids with a ServiceCallbackStub bound to the loader. Any other state only logs
 * a message through Logger3.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzjh;

public final class ContainerLoadRunnable implements Runnable {
    public final zzjh loader;
    public final String containerId;
    public final String secondaryId;

    public ContainerLoadRunnable(zzjh loader, String containerId, String secondaryId) {
        this.loader = loader;
        this.containerId = containerId;
        this.secondaryId = secondaryId;
    }

    public final void run() {
        String containerId = this.containerId;
        zzho.zzd("Starting to load container " + containerId + ".");
        zzjh loader = this.loader;
        // Any state other than 1, including a second run of this runnable, takes the rejection
        // path and starts no load.
        if (loader.l != 1) {
            Logger3.log(loader.a, "Unexpected state - container loading already initiated.");
        } else {
            // The state is set to 2 before the request is sent, so a re-entrant or later run
            // already sees a started load.
            loader.l = 2;
            loader.d.zzc(containerId, this.secondaryId, (String)null, new ServiceCallbackStub(loader));
        }
    }
}
