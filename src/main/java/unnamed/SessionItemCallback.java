/*
 * Per-controller step that resolves one media item for a session and then applies it. It asks
 * session.f to expand a single-item list for the given controller, with no start index or
 * position, and passes the resulting future to a callback built from the session, controller and
 * reset flag.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class SessionItemCallback implements androidx.media3.session.m.g {
        public final androidx.media3.session.m session;
        public final boolean resetPosition;
        public final MediaItem mediaItem;
        public SessionItemCallback(androidx.media3.session.m session, MediaItem mediaItem, boolean resetPosition) {
            this.session = session;
            this.mediaItem = mediaItem;
            this.resetPosition = resetPosition;
        }

        @Override // androidx.media3.session.m.g
        public void b(MediaSession.ControllerInfo controllerInfo) {
            // INDEX_UNSET and TIME_UNSET leave the start index and position unspecified, so the
            // code that resolves the items is free to set them.
            ListenableFuture<MediaSession.MediaItemsWithStartPosition> futureWithStartPosition =
                    session.f
                            .l(
                                    controllerInfo,
                                    ImmutableList.of(mediaItem),
                                    /* startIndex= */ C.INDEX_UNSET,
                                    /* startPositionMs= */ C.TIME_UNSET);
            // With the direct executor, the callback runs on whichever thread completes the
            // future, with no extra hand-off.
            Futures.addCallback(futureWithStartPosition, new androidx.media3.session.m.a(session, controllerInfo, resetPosition), MoreExecutors.directExecutor());
        }
    }
