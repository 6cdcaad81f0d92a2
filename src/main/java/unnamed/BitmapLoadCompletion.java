/*
 * Each run increments a shared counter, and only the run that lifts it to the number of media
 * items does the work. That run pairs each item with its loaded bitmap, or with null when the
 * future is absent, was cancelled or failed. It then hands each pair to the session's queue at
 * startIndex plus the item's position.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

// Adds the media items to the queue once every bitmap future has finished
public final class BitmapLoadCompletion implements Runnable {
    public final androidx.media3.session.f session;
    /**
     * Counts runs. With three items, the third increment triggers the work and any later increment
     * does not.
     */
    public final AtomicInteger                completedCount;
    public final List<MediaItem>              mediaItems;
    /**
     * Read with the same index as mediaItems, so it must not be longer than that list. A null slot
     * means the item gets no bitmap.
     */
    public final ArrayList<ListenableFuture<Bitmap>> bitmapFutures;
    /**
     * Queue position of the first item; item j goes to startIndex + j.
     */
    public final int                          startIndex;

    public BitmapLoadCompletion(final androidx.media3.session.f session,
                         final AtomicInteger completedCount,
                         final List<MediaItem> mediaItems,
                         final ArrayList<ListenableFuture<Bitmap>> bitmapFutures,
                         final int startIndex) {
        super();
        this.session        = session;
        this.completedCount = completedCount;
        this.mediaItems     = mediaItems;
        this.bitmapFutures  = bitmapFutures;
        this.startIndex     = startIndex;
    }

    @Override
    public void run() {
        if (completedCount.incrementAndGet() == mediaItems.size()) {
            for (int j = 0; j < bitmapFutures.size(); ++j) {
                Bitmap bitmap = null;
                final ListenableFuture<Bitmap> future = bitmapFutures.get(j);
                if (future != null) {
                    try {
                        // getDone never blocks and throws if the future has not finished, so every
                        // non-null future must be complete when the count is reached.
                        bitmap = Futures.getDone(future);
                    } catch (CancellationException ex2) {
                        // A cancelled or failed load is only logged, and the item is still queued
                        // with a null bitmap.
                        Log.d("MCImplLegacy", "Failed to get bitmap", (Throwable)ex2);
                    } catch (ExecutionException ex) {
                        Log.d("MCImplLegacy", "Failed to get bitmap", (Throwable)ex);
                    }
                }
                session.g.addQueueItem(androidx.media3.session.q.l(mediaItems.get(j), bitmap), startIndex + j);
            }
        }
    }
}
