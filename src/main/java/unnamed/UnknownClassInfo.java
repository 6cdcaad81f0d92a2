package unnamed;

import com.google.android.gms.internal.fido.zzdj;

/**
 * Returns fixed placeholder names for the class and the method.
 */
public final class UnknownClassInfo extends zzdj {
    @Override
    public final String zza() {
        return "<unknown class>";
    }

    @Override
    public final String zzb() {
        return "<unknown method>";
    }
}
