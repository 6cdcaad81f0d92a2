/*
 * Hash key that pairs an object reference with an int, for hash-based lookups where two keys match
 * only for the very same object and the same index.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbgs;

/** Key that compares its target by identity together with an index. */
public final class IdentityKey2 {
    public final Object target;
    public final int index;

    public IdentityKey2(int index, zzbgs target) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 identityKey2 = (IdentityKey2) obj;
        // == compares references, so two distinct targets that are equal by equals still give
        // different keys.
        return this.target == identityKey2.target && this.index == identityKey2.index;
    }

    @Override
    public final int hashCode() {
        // Identity hash times 65535 plus index: identity hash 2 and index 3 give 131073. Overflow
        // wraps around as normal int arithmetic.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
