/*
 * Holds the state for driving a MediaCodec from a handler thread: a handler, a slot for a pending
 * runtime error, a flush flag and a condition variable used to wait on a flush. flushAndWait
 * clears the handler's queue, posts message 2 and then blocks until the condition variable is
 * opened again. A static pool of crypto info holders lets holder objects be reused rather than
 * allocated each time.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecAsyncHandler {
    public CryptoCodecHandler handler;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingError;
    public boolean pendingFlush;
    public final MediaCodec codec;
    public final ConditionVariable conditionVariable = new ConditionVariable();
    public static final ArrayDeque<CryptoInfoHolder> pool = new ArrayDeque<>();
    public static final Object poolLock = new Object();

    public CodecAsyncHandler(MediaCodec codec, HandlerThread handlerThread) {
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.pendingError = new AtomicReference<>();
    }

    // Reuses a pooled holder when one is available.
    public static CryptoInfoHolder obtain() {
        // Locks on the deque itself, then returns the first pooled holder, or a new one when the
        // pool is empty, so the result is never null.
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.removeFirst();
            }
            return new CryptoInfoHolder();
        }
    }

    public final void flushAndWait() {
        if (this.pendingFlush) {
            // Dropping every queued callback and message first means message 2 is not stuck behind
            // older work.
            try {
                ((Handler) Assertions.checkNotNull(this.handler)).removeCallbacksAndMessages(null);
                // Closing before sending makes block() wait for this flush, rather than return at
                // once because of an earlier open.
                this.conditionVariable.close();
                ((Handler) Assertions.checkNotNull(this.handler)).obtainMessage(2).sendToTarget();
                this.conditionVariable.block();
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag before the exception is passed to
                // VectorHelpers.rethrowAsIllegalState.
                Thread.currentThread().interrupt();
                VectorHelpers.rethrowAsIllegalState(e);
            }
        }
    }

    /**
     * Mutable record of one buffer's index, offset, size, timestamp, flags and crypto info;
     * instances come back from the pool with old values, so each field must be set on each use.
     */
    public static final class CryptoInfoHolder {
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        public int flags;
        public int index;
        public int offset;
        public long presentationTimeUs;
        public int size;
    }
}
