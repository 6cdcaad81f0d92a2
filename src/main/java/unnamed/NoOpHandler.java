/*
 * One shared instance implementing both zzsl and zzdy, declaring no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.fido.zzdy;

public final class NoOpHandler implements zzsl, zzdy {
    public static final NoOpHandler instance = new NoOpHandler();
}
