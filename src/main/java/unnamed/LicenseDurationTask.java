/*
 * Background task that reads how long a DRM session's license has left and settles a
 * SettableFuture with the result. The session is always released afterwards through the helper's
 * event dispatcher.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.drm.WidevineUtil;

import com.google.common.util.concurrent.SettableFuture;

public final class LicenseDurationTask implements Runnable {
    public final SettableFuture resultFuture;
    public final DrmSession drmSession;
    public final OfflineLicenseHelper offlineLicenseHelper;

    public LicenseDurationTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.offlineLicenseHelper = offlineLicenseHelper;
        this.resultFuture = settableFuture;
        this.drmSession = drmSession;
    }

    @Override
    public final void run() {
        OfflineLicenseHelper offlineLicenseHelper = this.offlineLicenseHelper;
        SettableFuture resultFuture = this.resultFuture;
        DrmSession drmSession = this.drmSession;
        // The dispatcher is read before the try block so the finally step can use it on both the
        // success and failure paths.
        DrmSessionEventListener.EventDispatcher eventDispatcher = offlineLicenseHelper.eventDispatcher;
        try {
            // checkNotNull turns a null duration pair into an exception. That exception, like any
            // other Throwable, is stored on the future instead of escaping run.
            resultFuture.set((Pair) Assertions.checkNotNull(WidevineUtil.getLicenseDurationRemainingSec(drmSession)));
        } catch (Throwable e) {
            resultFuture.setException(e);
        } finally {
            // Release runs whether set or setException was reached, so the session never outlives
            // the task.
            drmSession.release(eventDispatcher);
        }
    }
}
