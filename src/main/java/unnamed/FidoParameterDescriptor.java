/*
 * Subclass that passes a name, a class and a flag unchanged to the zzdk constructor.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdk;

public final class FidoParameterDescriptor extends zzdk {
    public FidoParameterDescriptor(String str, Class cls, boolean z) {
        super(str, cls, z);
    }
}
