/*
 * ClassAdapter implementation whose three methods each run throw null, so any call throws
 * NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgl;

public final class UnimplementedStub implements ClassAdapter {
    @Override
    public final zzgl getType() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
