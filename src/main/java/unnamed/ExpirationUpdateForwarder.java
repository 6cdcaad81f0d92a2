/*
 * Bridges the platform MediaDrm expiration callback to a media3 ExoMediaDrm expiration listener,
 * forwarding each update as it arrives.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class ExpirationUpdateForwarder implements MediaDrm.OnExpirationUpdateListener {
    public final FrameworkMediaDrm mediaDrm;
    public final ExoMediaDrm.OnExpirationUpdateListener listener;

    public ExpirationUpdateForwarder(FrameworkMediaDrm mediaDrm, ExoMediaDrm.OnExpirationUpdateListener listener) {
        this.mediaDrm = mediaDrm;
        this.listener = listener;
    }

    /**
     * The platform MediaDrm argument is dropped. The listener instead receives the
     * FrameworkMediaDrm captured at construction, together with the unchanged session id and
     * expiration time.
     */
    public final void onExpirationUpdate(MediaDrm drm, byte[] sessionId, long expirationTimeMs) {
        FrameworkMediaDrm mediaDrm = this.mediaDrm;
        this.listener.onExpirationUpdate(mediaDrm, sessionId, expirationTimeMs);
    }
}
