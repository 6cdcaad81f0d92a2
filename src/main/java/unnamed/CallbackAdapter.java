/*
 * One adapter class that implements four single-method interfaces around a single delegate object.
 * Each method casts delegate to the type it needs, so an instance must be built with a delegate
 * that matches the interface it is used through; any other pairing throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.velnodex.admanagement.util.YoLog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements ActivityResultCallback, ListenerSet.IterationFinishedEvent, ObserverHandle, YoLog.a_2 {
    public final Object delegate;

    public CallbackAdapter(Object sam_conversion) {
        this.delegate = sam_conversion;
    }

    public final void dispose() {
        Function2 observer = (Function2)this.delegate;
        // The list is replaced under the snapshot lock with a copy that lacks observer, so other
        // threads do not read SnapshotKt.h while it is being rebuilt; Kotlin's minus drops only
        // the first match.
        synchronized(SnapshotKt.getLock()) {
            SnapshotKt.h = CollectionsKt___CollectionsKt.minus(SnapshotKt.h, observer);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Forwards the collected event flags to the listener together with the player returned by the
     * session's x().
     */
    public final void invoke(Object listener, FlagSet flagSet) {
        androidx.media3.session.e session = (androidx.media3.session.e)this.delegate;
        ((Player.Listener)listener).onEvents(session.x(), new Player.Events(flagSet));
    }

    public final void log(String message) {
        // The delegate serves as the log tag, and each message is written at error level.
        String tag = (String)this.delegate;
        Log.e(tag, message);
    }

    public final void onActivityResult(Object obj) {
        Function1 callback = (Function1)this.delegate;
        callback.invoke(obj);
    }
}
