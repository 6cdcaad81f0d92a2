/*
 * Stateless singleton that implements zzsl and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;

public final class NoOpListener implements zzsl {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
