/*
 * Declares an abstract subtype of zzrm that adds no members or behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzrm;

public abstract class AbstractCastOperation extends zzrm {
}
