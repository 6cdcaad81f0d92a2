/*
 * Turns a raw flag value into a Boolean. A Boolean passes through and a string matching one of two
 * patterns maps to TRUE or FALSE; anything else is logged as invalid and gives null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzjg;
import com.google.android.gms.internal.measurement.zzkg;
import com.google.android.gms.internal.measurement.zzkm;

import javax.annotation.Nullable;

public final class PhenotypeBooleanFlag extends zzkm {
    @Override // com.google.android.gms.internal.measurement.zzkm
    @Nullable
    public final Object a(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // The first pattern is checked first, so a string that matches both gives TRUE.
            if (zzjg.zzc.matcher(str).matches()) {
                return Boolean.TRUE;
            }
            if (zzjg.zzd.matcher(str).matches()) {
                return Boolean.FALSE;
            }
        }
        // A null value gets here and throws NullPointerException from toString.
        String obj2 = obj.toString();
        String str2 = this.b;
        // 28 is the length of the two literals: 26 for the prefix and 2 for the separator.
        StringBuilder sb = new StringBuilder(str2.length() + 28 + obj2.length());
        sb.append("Invalid boolean value for ");
        sb.append(str2);
        sb.append(": ");
        sb.append(obj2);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    public PhenotypeBooleanFlag(zzkg factory, String str, Object obj) {
        super(factory, str, obj);
    }
}
