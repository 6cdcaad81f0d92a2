/*
 * Queues one of two deferred actions for a media session as a Runnable, chosen by the constructor
 * used. Kind 0 works under the connected-controllers lock, and kind 1 forwards an action list to
 * controllers.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.MediaSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllerRunnable implements Runnable {


    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object payload;
    public final Object extra;

    /**
     * Builds the kind 0 task: under connected.a, call connected.b with lifetimeRef, or set
     * lifetimeFlag if connecting is set.
     */
    public ControllerRunnable(ConnectedControllersManager obj, AtomicBoolean atomic, ConnectedControllersManager.a_2 lifetimeRef, AtomicBoolean lifetimeFlag) {
        this.kind = 0;
        this.owner = obj;
        this.state = atomic;
        this.payload = lifetimeRef;
        this.extra = lifetimeFlag;
    }

    /**
     * Builds the kind 1 task. The list goes into payload and the controller info into extra, the
     * reverse of the parameter order.
     */
    public ControllerRunnable(androidx.media3.session.l obj, androidx.media3.session.p.c obj2, MediaSession.ControllerInfo obj3, List controllerInfo) {
        this.kind = 1;
        this.owner = obj;
        this.state = obj2;
        this.extra = obj3;
        this.payload = controllerInfo;
    }

    @Override
    public final void run() {
        var owner = this.owner;
        var state = this.state;
        var payload = this.payload;
        var extra = this.extra;

        switch (this.kind) {
            case 0:
            {
                ConnectedControllersManager connected = (ConnectedControllersManager) owner;
                AtomicBoolean connecting = (AtomicBoolean) state;
                ConnectedControllersManager.a_2 lifetimeRef = (ConnectedControllersManager.a_2) payload;
                AtomicBoolean lifetimeFlag = (AtomicBoolean) extra;

                // The flag is tested and acted on inside the same lock. Other code that holds
                // connected.a can therefore never see both steps, or neither, half done.
                synchronized (connected.a) {
                    if (!connecting.get()) {
                        connected.b(lifetimeRef);
                    } else {
                        // While connecting is true, connected.b is not called here, and only
                        // lifetimeFlag records the request.
                        lifetimeFlag.set(true);
                    }
                }
                return;
            }
            default:
            {

                androidx.media3.session.l session = (androidx.media3.session.l) owner;
                androidx.media3.session.p.c controllers = (androidx.media3.session.p.c) state;
                MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) extra;
                List actions = (List) payload;
                // Controllers.a receives the actions only when session.h() returns false.
                // Otherwise the task does nothing.
                if (!session.h()) {
                    controllers.a(session.p, controllerInfo, actions);
                }
            }
        }
    }

}
