/*
 * A Runnable that passes the stored flags list to each LDAllFlagsListener in the client's e
 * collection, one after another, on whichever thread runs it.
 */
package unnamed;

import com.launchdarkly.sdk.android.LDAllFlagsListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlagsChangeNotifier implements Runnable {
    public final com.launchdarkly.sdk.android.d client;
    public final ArrayList flags;

    public FlagsChangeNotifier(com.launchdarkly.sdk.android.d client, ArrayList flags) {
        this.client = client;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it = this.client.e.iterator();
        while (it.hasNext()) {
            LDAllFlagsListener listener = (LDAllFlagsListener) it.next();
            // Every listener receives the same list object.
            listener.onChange(this.flags);
        }
    }
}
