/*
 * Offers one shared instance of an implementation of zzsl that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;

public final class DefaultCastProvider implements zzsl {
    public static final DefaultCastProvider instance = new DefaultCastProvider();
}
