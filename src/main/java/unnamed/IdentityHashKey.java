/*
 * Map key that pairs an object, compared by reference, with an int tag. Two distinct objects with
 * equal contents are therefore different keys.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgl;

public final class IdentityHashKey {
    public final Object target;
    public final int tag;

    public IdentityHashKey(int i, zzgl zzglVar) {
        this.target = zzglVar;
        this.tag = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityHashKey)) {
            return false;
        }
        IdentityHashKey identityHashKey = (IdentityHashKey) obj;
        // Reference equality (==) matches the identity-based hashCode below, which keeps equals
        // and hashCode consistent.
        return this.target == identityHashKey.target && this.tag == identityHashKey.tag;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: an identity hash of 3 and a tag of 2 give 3 * 65535 + 2 = 196607. Large values
        // overflow and wrap, which is harmless for hashing.
        return (System.identityHashCode(this.target) * 65535) + this.tag;
    }
}
