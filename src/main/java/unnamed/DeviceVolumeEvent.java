/*
 * Serves two roles through one stored source object. As a media3 listener event it reports device
 * volume from a PlayerInfo, and as a Play Services Continuation it runs a Callable. The source
 * must match the role in use.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class DeviceVolumeEvent implements ListenerSet.Event, Continuation {
    public final Object source;

    public DeviceVolumeEvent(Object obj) {
        this.source = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Volume and mute state both come from the same PlayerInfo, so listeners receive them as
        // one pair.
        PlayerInfo ownerObj = (PlayerInfo) this.source;
        ((Player.Listener) obj).onDeviceVolumeChanged(ownerObj.deviceVolume, ownerObj.deviceMuted);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // The finished task is ignored. Whatever call returns becomes the continuation result, and
        // any exception it throws fails the next task.
        return ((Callable) this.source).call();
    }
}
