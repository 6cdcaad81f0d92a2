/*
 * Callback that boxes the two long values it receives into a Long array and passes it, with the
 * captured parent, to zzf.a.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.internal.zzf;
import com.google.android.gms.cast.framework.media.internal.zzj;

public final class MediaQueueCallback extends zzj {
    public final zzf parent;

    public MediaQueueCallback(zzf zzfVar) {
        super();
        this.parent = zzfVar;
    }

    @Override // com.google.android.gms.cast.framework.media.internal.zzj
    public final void zzb(long j, long j2) {
        // Order is kept: j comes first, then j2.
        Long[] values = {j, j2};
        zzf.a(this.parent, values);
    }
}
