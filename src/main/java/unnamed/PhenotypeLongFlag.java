/*
 * Parses the string value as a long. If the text is not a valid number, it logs an error with the
 * inherited b value and the raw text, then returns null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

import javax.annotation.Nullable;

public final class PhenotypeLongFlag extends zzdc {
    public PhenotypeLongFlag(zzcz zzcz, String str, Object o) {
        super(zzcz, str, o);
    }

    @Override
    @Nullable
    public final Object a(Object obj) {
        try {
            // "42" yields 42L, while "4.2" or an empty string goes to the catch. A non-String
            // argument throws ClassCastException instead of being logged.
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException e) {
            String str = this.b;
            String str2 = (String) obj;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid long value for ");
            sb.append(str);
            sb.append(": ");
            sb.append(str2);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
