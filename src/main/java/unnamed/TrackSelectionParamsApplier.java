/*
 * Session command that sends the captured track selection parameters, converted to a Bundle, to
 * the media session along with the controller's c and the given i.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.session.IMediaSession;

public final class TrackSelectionParamsApplier implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final TrackSelectionParameters trackSelectionParameters;

    public TrackSelectionParamsApplier(androidx.media3.session.e controller, TrackSelectionParameters trackSelectionParameters) {
        this.controller = controller;
        this.trackSelectionParameters = trackSelectionParameters;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The conversion to a Bundle happens when the command runs, because the session call takes
        // a bundle rather than the parameters object.
        iMediaSession.setTrackSelectionParameters(this.controller.c, i, this.trackSelectionParameters.toBundle());
    }
}
