/*
 * Wraps one Function1 for two roles. As an ActivityResultCallback it forwards each result to the
 * function. As an ObserverHandle, dispose removes the function from the shared list SnapshotKt.i
 * and then advances the global snapshot.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserverHandle implements ActivityResultCallback, ObserverHandle {
    public final Function1 callback;

    public SnapshotObserverHandle(Function1 callback) {
        this.callback = callback;
    }

    public final void dispose() {
        Function1 callback = this.callback;
        // The list is replaced while SnapshotKt's lock is held; minus builds a new list without
        // the first occurrence of callback, and leaves the contents unchanged if it is absent.
        synchronized(SnapshotKt.getLock()) {
            SnapshotKt.i = CollectionsKt___CollectionsKt.minus(SnapshotKt.i, (Object)callback);
            Unit unit = Unit.INSTANCE;
        }

        // The advance runs after the lock is released.
        SnapshotKt._access$advanceGlobalSnapshot();
    }

    @Override
    public final void onActivityResult(Object result) {
        Function1 callback = this.callback;
        // Throws NullPointerException if the callback is null, before invoke is attempted.
        callback.getClass();
        callback.invoke(result);
    }
}
