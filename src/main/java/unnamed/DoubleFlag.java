/*
 * Flag type whose raw value is parsed from a String into a Double.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

import javax.annotation.Nullable;

public final class DoubleFlag extends zzdc {
    public DoubleFlag(zzcz zzcz, String str, Object obj) {
        super(zzcz, str, obj);
    }

    @Nullable
    public final Object a(Object obj) {
        try {
            // Text that does not parse is logged together with this.b and the raw value, and null
            // is returned instead of throwing. A non-String value fails the cast.
            return Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", StringBuilders.of("Invalid double value for ", this.b, ": ").append((String) obj).toString());
            return null;
        }
    }
}
