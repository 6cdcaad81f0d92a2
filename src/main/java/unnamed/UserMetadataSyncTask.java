/*
 * Flushes a changed metadata map: while the mark on state.a is set, it takes a snapshot and clears
 * the mark, then passes the snapshot to userMetadata.a.h outside the locks.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class UserMetadataSyncTask implements Runnable {
    public final UserMetadata.a_2 state;

    public UserMetadataSyncTask(UserMetadata.a_2 state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserMetadata.a_2 keysState = this.state;
        AtomicReference<Runnable> pendingRunnable = keysState.b;
        Map unmodifiableMap = null;
        pendingRunnable.set(null);
        synchronized (keysState) {
            if (keysState.a.isMarked()) {
                MetadataMap reference = keysState.a.getReference();
                synchronized (reference) {
                    // The copy is taken under the map's own lock and wrapped read-only, so later
                    // edits to reference.map don't alter what gets written.
                    unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(reference.map));
                }
                AtomicMarkableReference<MetadataMap> mapRef = keysState.a;
                // The reference is kept and only the mark cleared, so a second run before anything
                // sets the mark again finds nothing and writes nothing.
                mapRef.set(mapRef.getReference(), false);
            }
        }
        if (unmodifiableMap != null) {
            UserMetadata userMetadata = keysState.this$0;
            userMetadata.a.h(userMetadata.c, unmodifiableMap, keysState.c);
        }
    }
}
