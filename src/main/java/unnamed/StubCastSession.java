/*
 * Implements MessageInfo3 with methods that each throw, since throw null raises a
 * NullPointerException, so none returns.
 */
package unnamed;

import com.google.android.gms.internal.cast.zztp;

public final class StubCastSession implements MessageInfo3 {
    @Override
    public final zztp getSession() {
        throw null;
    }

    @Override
    public final boolean isActive() {
        throw null;
    }

    @Override
    public final int getState() {
        throw null;
    }
}
