/*
 * Finishes one DRM session for an offline-license helper and reports the outcome through a
 * SettableFuture. run reads the session's error. When the state is 1 it releases the session and
 * the helper's DefaultDrmSessionManager. It then completes the future with that error, which may
 * be null. If anything throws, the future fails with that throwable and both releases are
 * attempted.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmSessionReleaseTask implements Runnable {
    public final SettableFuture future;
    public final OfflineLicenseHelper licenseHelper;
    public final DrmSession session;

    public DrmSessionReleaseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.licenseHelper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrmSession drmSession = this.session;
        SettableFuture settableFuture = this.future;
        OfflineLicenseHelper offlineLicenseHelper = this.licenseHelper;
        DefaultDrmSessionManager defaultDrmSessionManager = offlineLicenseHelper.b;
        DrmSessionEventListener.EventDispatcher eventDispatcher = offlineLicenseHelper.e;
        try {
            DrmSession.DrmSessionException error = drmSession.getError();
            // Releases happen only for state 1; in any other state the session and manager stay as
            // they are, yet the future is still completed.
            if (drmSession.getState() == 1) {
                drmSession.release(eventDispatcher);
                defaultDrmSessionManager.release();
            }
            settableFuture.set(error);
        } catch (Throwable th) {
            // The future is failed before the releases, so anyone waiting on it is notified even
            // if a release throws again.
            settableFuture.setException(th);
            drmSession.release(eventDispatcher);
            defaultDrmSessionManager.release();
        }
    }
}
