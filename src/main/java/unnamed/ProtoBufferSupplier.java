/*
 * Stateless supplier with two shared instances. zza returns whatever zzqm.zze() gives, and mixHash
 * offers a static integer scrambling step.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ProtoBufferSupplier implements zzsl, MeasurementSupplier {
    public static final ProtoBufferSupplier INSTANCE = new ProtoBufferSupplier();
    public static final ProtoBufferSupplier OTHER_INSTANCE = new ProtoBufferSupplier();

    // Murmur3 mixing step for a single 32-bit block
    public static int mixHash(int i) {
        // Int multiplication wraps on overflow. Example: mixHash(0) is 0, since multiplying and
        // rotating both keep zero at zero.
        return Integer.rotateLeft(i * (-862048943), 15) * 461845907;
    }

    @Override // com.google.android.gms.internal.cast.zzsl
    public Object zza() {
        List list = zzfy.a;
        return zzqm.zze();
    }
}
