/*
 * One adapter that serves three callback interfaces, each reading the single payload as a
 * different type. As a Task Continuation it runs the payload as a Runnable and returns a completed
 * task with a null result. As a listener event it passes field p of the payload PlayerInfo to
 * onCues. As the third callback it hands the controller and the payload list to lVar.i.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaCallbackAdapter implements Continuation, ListenerSet.Event, androidx.media3.session.p.e {

    public final Object payload;

    public MediaCallbackAdapter(Object obj) {
        this.payload = obj;
    }

    @Override
    public Object then(Task task) {
        ((Runnable) this.payload).run();
        return Tasks.forResult(null);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onCues(((PlayerInfo) this.payload).p);
    }

    @Override
    public ListenableFuture b(androidx.media3.session.l lVar, MediaSession.ControllerInfo controllerInfo, int i) {
        return lVar.i(controllerInfo, (ImmutableList) this.payload);
    }
}
