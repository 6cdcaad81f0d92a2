/*
 * A Handler on a caller-supplied looper that queues input buffers into a CodecAsyncHandler's
 * MediaCodec. Message 0 queues a plain buffer, message 1 queues a secure buffer with its
 * CryptoInfo, and message 2 opens the owner's condition variable to release a waiting thread. Any
 * other code is recorded as an error. Failures are stored in the owner's pendingError instead of
 * thrown, and each holder taken from a message goes back to the static pool for reuse.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CryptoCodecHandler extends Handler {
    public final CodecAsyncHandler codecAsyncHandler;

    public CryptoCodecHandler(CodecAsyncHandler codecAsyncHandler, Looper looper) {
        this.codecAsyncHandler = codecAsyncHandler;
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        CodecAsyncHandler.CryptoInfoHolder cryptoInfoHolder2;
        CodecAsyncHandler codecAsyncHandler = this.codecAsyncHandler;
        CodecAsyncHandler.CryptoInfoHolder cryptoInfoHolder = null;
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    AtomicReference atomicReference = codecAsyncHandler.pendingError;
                    IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(i));
                    // Stores the error only while none is present. If another error is already
                    // stored the loop exits and this one is dropped, so the first error wins.
                    while (!atomicReference.compareAndSet(null, illegalStateException) && atomicReference.get() == null) {
                    }
                } else {
                    codecAsyncHandler.conditionVariable.open();
                }
            } else {
                cryptoInfoHolder2 = (CodecAsyncHandler.CryptoInfoHolder)message.obj;
                // By position, the holder's subSampleCount, flags and sequence fill
                // queueSecureInputBuffer's index, offset and flags parameters.
                int i2 = cryptoInfoHolder2.subSampleCount;
                int i3 = cryptoInfoHolder2.flags;
                MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder2.cryptoInfo;
                long j = cryptoInfoHolder2.presentationTimeUs;
                int i4 = cryptoInfoHolder2.sequence;
                try {
                    // The secure queue call holds the class-wide poolLock, so secure queueing is
                    // serialized across every user of that lock.
                    synchronized (CodecAsyncHandler.poolLock) {
                        codecAsyncHandler.codec.queueSecureInputBuffer(i2, i3, cryptoInfo, j, i4);
                        cryptoInfoHolder = cryptoInfoHolder2;
                    }
                }
                catch (RuntimeException e) {
                    // The holder is still marked for return when queueing fails, so the pool gets
                    // it back on both paths.
                    cryptoInfoHolder = cryptoInfoHolder2;
                    AtomicReference atomicReference2 = codecAsyncHandler.pendingError;
                    while (!atomicReference2.compareAndSet(null, e) && atomicReference2.get() == null) {
                    }
                }
            }
        } else {
            cryptoInfoHolder2 = (CodecAsyncHandler.CryptoInfoHolder)message.obj;
            // By position, subSampleCount, flags, keyId, presentationTimeUs and sequence fill
            // queueInputBuffer's index, offset, size, time and flags parameters.
            int i5 = cryptoInfoHolder2.subSampleCount;
            int i6 = cryptoInfoHolder2.flags;
            int i7 = cryptoInfoHolder2.keyId;
            long j2 = cryptoInfoHolder2.presentationTimeUs;
            int i8 = cryptoInfoHolder2.sequence;
            try {
                codecAsyncHandler.codec.queueInputBuffer(i5, i6, i7, j2, i8);
                cryptoInfoHolder = cryptoInfoHolder2;
            }
            catch (RuntimeException e) {
                cryptoInfoHolder = cryptoInfoHolder2;
                AtomicReference atomicReference2 = codecAsyncHandler.pendingError;
                while (!atomicReference2.compareAndSet(null, e) && atomicReference2.get() == null) {
                }
            }
        }
        // The holder is null only for message 2 and for unknown codes, which take nothing from
        // message.obj and so return nothing to the pool.
        if (cryptoInfoHolder != null) {
            ArrayDeque arrayDeque = CodecAsyncHandler.pool;
            // ArrayDeque is not thread-safe and the pool is static, so each addition locks on the
            // deque itself.
            synchronized (arrayDeque) {
                arrayDeque.add(cryptoInfoHolder);
            }
        }
    }
}
