/*
 * Runs on a timer to send one batched request for the items collected in a media queue's pending
 * list. It sends only when that list has items, no earlier result is being held and the queue's b
 * field is non-zero.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.zzp;
import com.google.android.gms.cast.internal.CastUtils;

import java.util.TimerTask;

public final class MediaQueueResultTask extends TimerTask {
    public final MediaQueue queue;

    public MediaQueueResultTask(MediaQueue mediaQueue) {
        this.queue = mediaQueue;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        MediaQueue mediaQueue = this.queue;
        // Any of these conditions makes the run a no-op and leaves the pending items in place for
        // a later run.
        if (mediaQueue.h.isEmpty() || mediaQueue.l != null || mediaQueue.b == 0) {
            return;
        }
        mediaQueue.l = mediaQueue.c.zzj(CastUtils.zzf(mediaQueue.h));
        mediaQueue.l.setResultCallback(new zzp(mediaQueue));
        // Cleared only after the request is built from the items, so those items go out once and
        // later additions start a new batch.
        mediaQueue.h.clear();
    }
}
