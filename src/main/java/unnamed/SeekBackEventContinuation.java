/*
 * Serves two separate roles depending on what target holds. As a media3 ListenerSet event it
 * passes PlayerInfo's A to a listener's onSeekBackIncrementChanged. As a Play services task
 * Continuation it chains a SuccessContinuation. target must match the role in use, or the cast
 * throws.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SeekBackEventContinuation implements Continuation, ListenerSet.Event {
    public final Object target;

    public SeekBackEventContinuation(Object target) {
        this.target = target;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listenerArg) {
        Player.Listener listener = (Player.Listener) listenerArg;
        PlayerInfo playerInfo = (PlayerInfo) this.target;
        listener.onSeekBackIncrementChanged(playerInfo.A);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        SuccessContinuation successContinuation = (SuccessContinuation) this.target;
        if (task.isSuccessful()) {
            return successContinuation.then(task.getResult());
        }
        // A failed task becomes a failed Task with the same exception. A task that did not succeed
        // and has no exception is treated as cancelled.
        return task.getException() != null ? Tasks.forException(task.getException()) : Tasks.forCanceled();
    }
}
