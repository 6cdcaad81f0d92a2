/*
 * Content observer that ignores the self-change flag and calls the static zzkm.zzc() on every
 * change notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzkm;

public final class ContentChangeObserver2 extends ContentObserver {
    @Override
    public final void onChange(boolean z) {
        zzkm.zzc();
    }

    public ContentChangeObserver2(Handler handler) {
        super(handler);
    }
}
