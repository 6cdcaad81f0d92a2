/*
 * One shared instance of zzsl, declaring no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;

public final class NoOpCastListener implements zzsl {
    public static final /* synthetic */ NoOpCastListener INSTANCE = new NoOpCastListener();
}
