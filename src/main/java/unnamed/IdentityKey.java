/*
 * A key that pairs an object's identity with an int, for hash-based maps. Two keys are equal only
 * when they hold the very same instance and the same identifier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznm;

public final class IdentityKey {
    public final Object value;
    public final int identifier;

    public IdentityKey(int i, zznm key) {
        this.value = key;
        this.identifier = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.value == identityKey.value && this.identifier == identityKey.identifier;
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode to stay consistent with the reference comparison in equals. Any
        // int overflow from the multiplication just wraps, and the result stays deterministic.
        return (System.identityHashCode(this.value) * 65535) + this.identifier;
    }
}
