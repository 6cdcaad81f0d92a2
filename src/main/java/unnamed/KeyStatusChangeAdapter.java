/*
 * Adapts the platform MediaDrm key-status callback to a Media3 ExoMediaDrm listener. Each platform
 * KeyStatus is copied into an ExoMediaDrm.KeyStatus with the same status code and key id. The new
 * list is then passed on, with the wrapping FrameworkMediaDrm in place of the platform MediaDrm.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyStatusChangeAdapter implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeAdapter(FrameworkMediaDrm frameworkMediaDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.drm = frameworkMediaDrm;
        this.listener = onKeyStatusChangeListener;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List list, boolean hasNewUsableKey) {
        // A new list is built for each callback. An empty input gives an empty list, which is
        // still passed on.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaDrm.KeyStatus keyStatus = (MediaDrm.KeyStatus) it.next();
            arrayList.add(new ExoMediaDrm.KeyStatus(keyStatus.getStatusCode(), keyStatus.getKeyId()));
        }
        // The session id and the hasNewUsableKey flag are passed through unchanged.
        this.listener.onKeyStatusChange(this.drm, sessionId, arrayList, hasNewUsableKey);
    }
}
