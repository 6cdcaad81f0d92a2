/*
 * Parses a string flag value into a Boolean: true when it matches zzcb.zzc, false when it matches
 * zzcb.zzd, and otherwise null after logging an error.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

import javax.annotation.Nullable;

public final class BooleanFlagParser extends zzdc {
    public BooleanFlagParser(zzcz factory, String str, Object obj) {
        super(factory, str, obj);
    }

    @Override
    @Nullable
    public final Object a(Object obj) {
        // zzc is tested first, so text that matches both patterns gives true; an argument that is
        // not a CharSequence fails the cast.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return true;
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return false;
        }
        Log.e("PhenotypeFlag", StringBuilders.of("Invalid boolean value for ", this.b, ": ").append((String) obj).toString());
        return null;
    }
}
