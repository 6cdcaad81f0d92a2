/*
 * Optional-style holder for a present reference. zza returns the reference and zzb always reports
 * true. equals, hashCode and toString all delegate to the reference.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdh;

import javax.annotation.CheckForNull;

public final class PresentOptional2 extends zzdh {
    public final Object reference;

    public PresentOptional2(Object reference) {
        this.reference = reference;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PresentOptional2) {
            Object t = this.reference;
            // Two instances are equal only when their references are equal; any other object,
            // including null, is unequal.
            return t.equals(((PresentOptional2) obj).reference);
        }
        return false;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final int hashCode() {
        // Every instance adds the same constant, so equal references still give equal hashes.
        return this.reference.hashCode() + 1502476572;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final String toString() {
        // For a reference whose toString is x, this gives Optional.of(x).
        return StringConcat.concat("Optional.of(", this.reference.toString(), ")");
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        return this.reference;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        return true;
    }
}
