/*
 * Handles one legacy add-queue-item request once a controller is known. The description is
 * converted to a MediaItem and handed to stub.f.i for that controller, and the future's outcome
 * goes to an n callback that carries the stub, the controller and the target index. A description
 * with no media ID is rejected with a warning.
 */
package unnamed;

import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class QueueItemAddCallback implements androidx.media3.session.m.g {
    public final MediaDescriptionCompat description;
    public final int index;
    public final androidx.media3.session.m stub;

    public QueueItemAddCallback(androidx.media3.session.m stub, MediaDescriptionCompat description, int index) {
        this.stub = stub;
        this.description = description;
        this.index = index;
    }

    @Override
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        MediaDescriptionCompat mediaDescriptionCompat = this.description;
        // isEmpty covers both a null and an empty media ID, and such a request is dropped before
        // any conversion.
        if (TextUtils.isEmpty(mediaDescriptionCompat.getMediaId())) {
            Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        MediaItem mediaItem = androidx.media3.session.q.m((MediaDescriptionCompat) Assertions.checkNotNull(mediaDescriptionCompat), false, true);
        // A one-element list is passed, and the callback runs on the direct executor, on whichever
        // thread completes the future.
        Futures.addCallback(this.stub.f.i(controllerInfo, ImmutableList.of(mediaItem)), new androidx.media3.session.n(this.stub, controllerInfo, this.index), MoreExecutors.directExecutor());
    }
}
