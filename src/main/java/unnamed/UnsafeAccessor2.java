/*
 * An abstract base that holds a sun.misc.Unsafe instance for subclasses that read and write
 * boolean, byte, float and double values at raw offsets.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor2 {
  public final Unsafe unsafe;

  public UnsafeAccessor2(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * The getters take the offset before the target, while the put methods take the target first;
   * callers must keep this order.
   */
  public abstract boolean getBoolean(long offset, Object target);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract float getFloat(long offset, Object target);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(long offset, Object target);

  public abstract void putDouble(Object target, long offset, double value);
}
