/*
 * Stateless singleton that implements both zzsl and zzdz and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.fido.zzdz;

public final class NoOpCallback2 implements zzsl, zzdz {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
