/*
 * Cast listener that, on each volume change, calls zza on the callback captured at construction,
 * passing no volume details.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.internal.cast.zzcf;

public final class VolumeChangeListener extends Cast.Listener {
    public final zzcf callback;

    public VolumeChangeListener(zzcf callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onVolumeChanged() {
        this.callback.zza();
    }
}
