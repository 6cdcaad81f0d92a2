package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Thin wrapper over sun.misc.Unsafe; subclasses supply the boolean, float, double and byte
 * accessors. Every offset must come from this Unsafe for the target object's own field or array,
 * because nothing checks it.
 */
public abstract class UnsafeAccessor {
  public final Unsafe unsafe;

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /** Gets the offset of the first element in an array given the array's class. */
  public final int arrayBaseOffset(Class clazz) {
    // An element's offset is this base plus index times arrayIndexScale. For example, with a base
    // of 16 and a scale of 4, index 3 is at 28.
    return unsafe.arrayBaseOffset(clazz);
  }

  /** Gets the size of each array element of the given array class, in bytes. */
  public final int arrayIndexScale(Class clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  /** Looks up the offset of the given field in its class; the result is discarded. */
  public final void objectFieldOffset(Field field) {
    unsafe.objectFieldOffset(field);
  }

  /** Gets the boolean value of a field of the specified object at the specified offset. */
  public abstract boolean getBooleanField(long objectStart, Object object);

  /** Puts the boolean value of a field of the specified object at the specified offset. */
  public abstract void putBooleanField(Object object, long objectStart, boolean newValue);

  /** Gets the int value of a field of the specified object at the specified offset. */
  public final int getIntField(long objectStart, Object object) {
    // Offset comes before object here, the reverse of Unsafe's own order.
    return unsafe.getInt(object, objectStart);
  }

  /** Puts the int value of a field of the specified object at the specified offset. */
  public final void putIntField(int newValue, long objectStart, Object object) {
    // The value comes first here, unlike in the long and boolean setters.
    unsafe.putInt(object, objectStart, newValue);
  }

  /** Gets the long value of a field of the specified object at the specified offset. */
  public final long getLongField(long objectStart, Object object) {
    return unsafe.getLong(object, objectStart);
  }

  /** Puts the long value of a field of the specified object at the specified offset. */
  public final void putLongField(Object object, long objectStart, long newValue) {
    unsafe.putLong(object, objectStart, newValue);
  }

  /** Gets the float value of a field of the specified object at the specified offset. */
  public abstract float getFloatField(long objectStart, Object object);

  /** Puts the float value of a field of the specified object at the specified offset. */
  public abstract void putFloatField(Object object, long objectStart, float newValue);

  /** Gets the double value of a field of the specified object at the specified offset. */
  public abstract double getDoubleField(long objectStart, Object object);

  /** Puts the double value of a field of the specified object at the specified offset. */
  public abstract void putDoubleField(Object object, long objectStart, double newValue);

  /** Puts the byte value of a field of the specified object at the specified offset. */
  public abstract void putByteField(Object object, long objectStart, byte newValue);

  /** Gets the Object value of a field of the specified object at the specified offset. */
  public final Object getObjectField(long objectStart, Object object) {
    return unsafe.getObject(object, objectStart);
  }

  /** Puts the Object value for a field of the specified object at the specified offset. */
  public final void putObjectField(long objectStart, Object object, Object newValue) {
    // Nothing checks that newValue matches the field's declared type.
    unsafe.putObject(object, objectStart, newValue);
  }
}
