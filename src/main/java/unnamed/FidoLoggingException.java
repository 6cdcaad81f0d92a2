/*
 * Exception subtype of zzei that passes its message, which may be null, to the superclass and
 * exposes the shared set zzeu.d as levels.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdo;
import com.google.android.gms.internal.fido.zzei;
import com.google.android.gms.internal.fido.zzeu;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FidoLoggingException extends zzei {
    public final Set levels;

    public FidoLoggingException(@NullableDecl String str, zzdo zzdo) {
        super(str);
        // Every instance refers to the same set object.
        this.levels = zzeu.d;
    }
}
