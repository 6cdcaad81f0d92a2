/*
 * Immutable value that pairs an Android Context with an optional Supplier; equality, hashing and
 * text form are derived from both. equals accepts any FlagsContext and compares through its
 * getters, so it can match instances of other subclasses.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

public final class FlagsContextImpl extends FlagsContext {
    public final Context context;
    @Nullable
    public final Supplier supplier;

    public FlagsContextImpl(Context context, @Nullable Supplier supplier) {
        this.context = context;
        this.supplier = supplier;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final Supplier getSupplier() {
        return this.supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext flagsContext = (FlagsContext) obj;
                if (this.context.equals(flagsContext.getContext())) {
                    Supplier supplier = this.supplier;
                    // Null-safe supplier comparison: two absent suppliers are equal, and an absent
                    // one never equals a present one.
                    if (supplier == null ? flagsContext.getSupplier() == null : supplier.equals(flagsContext.getSupplier())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash and the supplier hash with the multiplier 1000003, wrapping on
        // int overflow; an absent supplier contributes 0. With context hash 0 and no supplier, (0
        // ^ 1000003) * 1000003 wraps to -721379959.
        int hashCode = this.context.hashCode() ^ 1000003;
        int i = hashCode * 1000003;
        Supplier supplier = this.supplier;
        return i ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override
    public final String toString() {
        // The supplier is printed under the label hermeticFileOverrides, and String.valueOf prints
        // null when it is absent.
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + String.valueOf(this.supplier) + "}";
    }
}
