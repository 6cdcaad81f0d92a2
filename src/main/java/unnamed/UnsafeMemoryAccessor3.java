/*
 * Abstract base for reading and writing primitive fields of objects through a shared
 * sun.misc.Unsafe. Subclasses implement each access using the stored instance.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor3 {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Getters take the long offset first and the object second.
     */
    public abstract double getDouble(long offset, Object object);

    public abstract float getFloat(long offset, Object object);

    public abstract boolean getBoolean(long offset, Object object);

    /**
     * Setters take the object first, then the long argument named value, then the value to write.
     */
    public abstract void putByte(Object object, long value, byte b);

    public abstract void putBoolean(Object object, long value, boolean b);

    public abstract void putDouble(Object object, long value, double dbl);

    public abstract void putFloat(Object object, long value, float f);
}
