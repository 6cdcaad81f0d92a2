/*
 * Click listener that calls zze on each zzv held in the z list of the wrapped zzy.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.cast.zzv;
import com.google.android.gms.internal.cast.zzy;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenersClickListener implements View.OnClickListener {
    public final zzy session;

    public ListenersClickListener(zzy session) {
        this.session = session;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not disturb it.
        for (zzv listener : (CopyOnWriteArrayList<zzv>) this.session.z) {
            listener.zze();
        }
    }
}
