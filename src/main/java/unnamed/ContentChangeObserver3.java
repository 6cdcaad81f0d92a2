/*
 * Forwards each content change to the target's zze(); with a null handler passed to super,
 * onChange runs on whichever thread delivers the notification.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.auth.zzcg;

public final class ContentChangeObserver3 extends ContentObserver {
    public final zzcg target;

    public ContentChangeObserver3(zzcg target) {
        super(null);
        this.target = target;
    }

    @Override
    public final void onChange(boolean z) {
        this.target.zze();
    }
}
