/*
 * Turns a list of media items into an already completed future that holds those items with a fixed
 * start index and a start position in milliseconds, for use as a step in an async transformation.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MediaItemsAsyncFunction implements AsyncFunction {
    public final int startIndex;
    public final long startPositionMs;

    public MediaItemsAsyncFunction(int startIndex, long startPositionMs) {
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // An input that is not a List fails the cast with ClassCastException.
        return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition((List) obj, this.startIndex, this.startPositionMs));
    }
}
