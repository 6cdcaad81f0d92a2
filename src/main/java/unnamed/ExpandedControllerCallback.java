/*
 * Forwards a zzby callback to the held expanded controller activity. Each zza call reads the
 * activity class's static W into a local and then calls p on the held instance.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.zzby;

public final class ExpandedControllerCallback extends zzby {

    public final ExpandedControllerActivity activity;

    public ExpandedControllerCallback(final ExpandedControllerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void zza() {
        int unusedValue = ExpandedControllerActivity.W;
        activity.p();
    }
}
