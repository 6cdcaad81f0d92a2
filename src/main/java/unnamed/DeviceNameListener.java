/*
 * Cast listener that reacts to a change of the connected device's name by calling n() on the
 * ExpandedControllerActivity it was built with.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class DeviceNameListener extends Cast.Listener {
    public final ExpandedControllerActivity activity;

    public DeviceNameListener(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
    }

    @Override
    public final void onDeviceNameChanged() {
        int i = ExpandedControllerActivity.W;
        activity.n();
    }
}
