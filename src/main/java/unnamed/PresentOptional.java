/*
 * Present-value case of the zzeq optional: equality and hashing go to the held value, toString
 * gives "Optional.of(" + value + ")", and zza returns the value.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzeq;

import javax.annotation.CheckForNull;

public final class PresentOptional extends zzeq {
    public final Object value;

    /**
     * value must be non-null, since equals, hashCode and toString all dereference it.
     */
    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(@CheckForNull Object o) {
        if (o instanceof PresentOptional) {
            PresentOptional presentOptional = (PresentOptional) o;
            return this.value.equals(presentOptional.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adding a fixed nonzero constant makes the hash differ from the bare value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcatHelper.concat("Optional.of(", this.value.toString(), ")");
    }

    @Override // com.google.android.gms.internal.cast.zzeq
    public final Object zza() {
        return this.value;
    }
}
