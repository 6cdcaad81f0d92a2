/*
 * Fills two roles that depend on payload. As a ListenerSet.Event it treats payload as PlayerInfo
 * and tells each listener its videoSize. As a Task Continuation it treats payload as a Callable
 * and returns the Task it produces. An instance works only in the role that matches its payload's
 * type, and the other role throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class VideoSizeEventTaskContinuation implements Continuation, ListenerSet.Event {
    public final /* synthetic */ Object payload;

    public /* synthetic */ VideoSizeEventTaskContinuation(Object obj) {
        this.payload = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onVideoSizeChanged(((PlayerInfo) this.payload).videoSize);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // The incoming task's result or failure is not examined, and any exception from call
        // propagates out of then.
        return (Task) ((Callable) this.payload).call();
    }
}
