/*
 * Reverses another ordering by swapping the arguments it passes to the wrapped one. Equality,
 * hashCode and toString are all derived from the wrapped ordering, and zza returns that ordering.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ReverseOrdering extends zzcs implements Serializable {
    public final zzcs forward;

    public ReverseOrdering(zzcs forward) {
        this.forward = forward;
    }

    @Override // com.google.android.gms.internal.fido.zzcs
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments instead of negating the result avoids a problem with
        // Integer.MIN_VALUE, because its negation is still negative.
        return this.forward.compare(obj2, obj);
    }

    @Override // java.util.Comparator
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering) obj).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps equal reversals equal while making a reversal's hash differ from
        // the wrapped ordering's, except when that hash is 0.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }

    @Override // com.google.android.gms.internal.fido.zzcs
    public final zzcs zza() {
        return this.forward;
    }
}
