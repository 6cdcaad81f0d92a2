/*
 * Result of a cast remote display session that pairs a Status with a presentation Display. It can
 * be built from a Status alone, in which case there is no display. It can also be built from a
 * Display, in which case the status is success.
 */
package unnamed;

import android.view.Display;

import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.common.api.Status;

public final class RemoteDisplayResult implements CastRemoteDisplay.CastRemoteDisplaySessionResult {
    public final Status status;

    @Override
    public final Display getPresentationDisplay() {
        return this.presentationDisplay;
    }

    public final Display presentationDisplay;

    public RemoteDisplayResult(Status status) {
        this.status = status;
        // A status-only result never carries a display, so getPresentationDisplay returns null for
        // it.
        this.presentationDisplay = null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public RemoteDisplayResult(Display display) {
        // Passing a Display always means success.
        this.status = Status.RESULT_SUCCESS;
        this.presentationDisplay = display;
    }
}
