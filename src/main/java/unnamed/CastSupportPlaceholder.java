/*
 * Provides one shared implementation of the zzsl interface, with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;

public final class CastSupportPlaceholder implements zzsl {
    public static final CastSupportPlaceholder instance = new CastSupportPlaceholder();
}
