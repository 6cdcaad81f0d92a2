/*
 * Helpers for file work: a null check, a write through a temporary file, and two wrappers that run
 * a ThrowingRunnable under a ReentrantReadWriteLock, rethrowing any exception as a
 * RuntimeException and releasing their locks in finally.
 */
package unnamed;

import au.com.gridstone.rxstore.Converter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FileLocksKt {
    public static final void checkNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        CastFailureReporter.fail(name.concat("must not be null."));
    }

    public static final <T> void writeValueToFile(T t, Converter converter, Type type, File file) throws IOException {
        // Writes to "<path>.tmp" first, then deletes the target and renames the temp file over it;
        // if either step returns false, IoErrors.throwIoException is called.
        File tempFile = new File(file.getAbsolutePath() + ".tmp");
        converter.write(t, type, tempFile);
        if (file.delete() && tempFile.renameTo(file)) {
            return;
        }
        IoErrors.throwIoException("Failed to write value to file.");
    }

    public static final void runUnderReadLock(ReentrantReadWriteLock reentrantReadWriteLock, ThrowingRunnable throwingRunnable) {
        Lock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        try {
            throwingRunnable.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            readLock.unlock();
        }
    }

    public static final void runUnderWriteLock(ReentrantReadWriteLock reentrantReadWriteLock, ThrowingRunnable throwingRunnable) {
        int readHoldCount;
        Lock readLock = reentrantReadWriteLock.readLock();
        // A read hold cannot be upgraded to the write lock, so this thread's read holds are
        // dropped first; a thread that already owns the write lock simply re-enters it.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        Lock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            throwingRunnable.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Read holds are taken back before the write unlock; for example, 2 holds on entry are
            // released, then relocked, leaving 2.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
