/*
 * Base for a striped long counter: it holds a base value and an optional array of cells, each
 * changed by compare-and-swap through sun.misc.Unsafe at field offsets computed once in static
 * blocks. A busy flag, taken with casCellsBusy, guards changes to the cell array. Static fields
 * for a per-thread int array, a shared random source and the processor count are also kept here.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public abstract class StripedCounter extends Number {
    /**
     * Offsets of fields b and c in this class, used by casBase and casCellsBusy; they are found by
     * field name, so renaming either field makes class loading fail with an Error.
     */
    public static final long baseOffset;
    public static final long cellsBusyOffset;
    public static final ThreadLocal<int[]> probeGenerator = new ThreadLocal<>();
    public static final Random probeRandom = new Random();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final Unsafe unsafe;
    /**
     * Stays null until something assigns an array; volatile, so a newly published array is seen by
     * other threads.
     */
    @CheckForNull
    public transient volatile Cell[] cells;
    // Looked up by name for the CAS offsets below.
    public transient volatile long b;
    /**
     * Busy flag; casCellsBusy only moves it from 0 to 1, so it succeeds for exactly one caller
     * until the flag is written back to 0.
     */
    public transient volatile int c;

    public static final class Cell {
        private static final Unsafe UNSAFE;
        private static final long valueOffset;
        // Looked up by name for the CAS offset below.
        public volatile long a;

        public Cell(long j) {
            this.a = j;
        }

        /**
         * Replaces a only if it still equals j; returns false when another thread changed it
         * first, and the caller then decides whether to retry.
         */
        public final boolean cas(long j, long j2) {
            return UNSAFE.compareAndSwapLong(this, valueOffset, j, j2);
        }

        static {
            try {
                Unsafe unsafe = getUnsafe();
                UNSAFE = unsafe;
                // Looks the field up by name, which ties this offset to the field a; without that
                // field, class loading fails with an Error.
                valueOffset = unsafe.objectFieldOffset(Cell.class.getDeclaredField("a"));
            } catch (Exception e) {
                throw new Error(e);
            }
        }
    }

    static {
        try {
            unsafe = getUnsafe();
            baseOffset = unsafe.objectFieldOffset(StripedCounter.class.getDeclaredField("b"));
            cellsBusyOffset = unsafe.objectFieldOffset(StripedCounter.class.getDeclaredField("c"));
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    public static Unsafe getUnsafe() {
        try {
            // Outside the boot class path this call throws SecurityException, so the fallback
            // below scans Unsafe's declared fields reflectively for the instance.
            return Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                return (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override // java.security.PrivilegedExceptionAction
                    public final Unsafe run() throws Exception {
                        Class<Unsafe> cls = Unsafe.class;
                        for (Field field : cls.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            // Returns the first field whose value is an Unsafe; if none matches,
                            // the scan ends with NoSuchFieldError.
                            if (cls.isInstance(obj)) {
                                return (Unsafe) cls.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e) {
                StarRatingBundleHelper.throwRuntime("Could not initialize intrinsics", e.getCause());
                return null;
            }
        }
    }

    public final boolean casCellsBusy() {
        // Succeeds only when the flag was 0; e.g. if two threads race and both see 0, one swaps it
        // to 1 and the other gets false.
        return unsafe.compareAndSwapInt(this, cellsBusyOffset, 0, 1);
    }

    public final boolean casBase(long j, long j2) {
        return unsafe.compareAndSwapLong(this, baseOffset, j, j2);
    }
}
