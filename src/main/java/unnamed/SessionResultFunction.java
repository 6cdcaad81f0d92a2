/*
 * Turns a list result into a ListenableFuture of SessionResult by running work for one controller
 * on the handler stored in sessionImpl.k. A ControllerRunnable, built from the session, listener,
 * controller and list, is wrapped in a ControllerInfoRunnable. Util.postOrRunWithCompletion then
 * runs that wrapper.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class SessionResultFunction implements AsyncFunction {
    public final androidx.media3.session.l sessionImpl;
    public final MediaSession.ControllerInfo controllerInfo;
    public final androidx.media3.session.p.c listener;

    public SessionResultFunction(androidx.media3.session.l sessionImpl, MediaSession.ControllerInfo controllerInfo,
            androidx.media3.session.p.c listener) {
        this.sessionImpl = sessionImpl;
        this.controllerInfo = controllerInfo;
        this.listener = listener;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        final List newValue = (List<?>)input;
        final androidx.media3.session.l sessionImpl = this.sessionImpl;
        Handler handler = sessionImpl.k;
        final androidx.media3.session.p.c listener = this.listener;
        final MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        ControllerRunnable controllerRunnable = new ControllerRunnable(sessionImpl, listener, controllerInfo, newValue);
        ControllerInfoRunnable controllerInfoRunnable = new ControllerInfoRunnable(sessionImpl, controllerInfo, controllerRunnable);
        // The result, with code 0, is made up front and becomes the future's value once the
        // runnable has finished.
        SessionResult result = new SessionResult(0);
        // postOrRunWithCompletion runs the runnable inline when already on the handler's thread
        // and posts it otherwise; if the runnable throws, the future fails instead of completing.
        return Util.postOrRunWithCompletion(handler, controllerInfoRunnable, result);
    }
}
