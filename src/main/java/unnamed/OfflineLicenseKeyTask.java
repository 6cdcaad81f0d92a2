/*
 * Runnable that completes a SettableFuture with a DrmSession's offline license key set ID, or with
 * whatever that call throws, and then releases the session.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseKeyTask implements Runnable {
    public final OfflineLicenseHelper licenseHelper;
    public final SettableFuture future;
    public final DrmSession session;

    public OfflineLicenseKeyTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.licenseHelper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OfflineLicenseHelper offlineLicenseHelper = this.licenseHelper;
        SettableFuture settableFuture = this.future;
        DrmSession drmSession = this.session;
        // Read before the try so the finally block has it for the release.
        DrmSessionEventListener.EventDispatcher eventDispatcher = offlineLicenseHelper.e;
        try {
            settableFuture.set(drmSession.getOfflineLicenseKeySetId());
        } catch (Throwable throwable) {
            settableFuture.setException(throwable);
        } finally {
            // Runs on success and failure alike, so the session is released once per run whether
            // the future got a value or an exception.
            drmSession.release(eventDispatcher);
        }
    }
}
