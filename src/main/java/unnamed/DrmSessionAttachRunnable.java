/*
 * Runnable that, when the manager and session fields allow it, fills the session's b field from
 * the manager's a method and then registers the session in the manager's m collection.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

public final class DrmSessionAttachRunnable implements Runnable {
    public final DefaultDrmSessionManager.c session;
    public final Format format;

    public DrmSessionAttachRunnable(DefaultDrmSessionManager.c session, Format format) {
        this.session = session;
        this.format = format;
    }

    @Override
    public final void run() {
        DefaultDrmSessionManager.c session = this.session;
        DefaultDrmSessionManager defaultDrmSessionManager = session.this$0;
        // Nothing happens when the manager's o field is 0 or the session's c flag is set.
        if (defaultDrmSessionManager.o != 0 && !session.c) {
            Format format = this.format;
            // checkNotNull throws if the manager's s field is null, so b is left unset.
            session.b = defaultDrmSessionManager.a(Assertions.checkNotNull(defaultDrmSessionManager.s), session.a, format, false);
            // The session is added only after b has been assigned.
            defaultDrmSessionManager.m.add(session);
        }
    }
}
