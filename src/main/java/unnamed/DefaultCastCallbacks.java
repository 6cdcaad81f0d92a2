/*
 * Shared stateless object that implements two cast callback interfaces and declares no members of
 * its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.cast.zzsn;

public final class DefaultCastCallbacks implements zzsl, zzsn {
    public static final DefaultCastCallbacks INSTANCE = new DefaultCastCallbacks();
}
