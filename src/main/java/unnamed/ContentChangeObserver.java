/*
 * Content observer whose change notifications each call set(true) on zzcb.a, whatever selfChange
 * is; the handler given at construction picks the delivery thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.auth.zzcb;

public final class ContentChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        zzcb.a.set(true);
    }

    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
