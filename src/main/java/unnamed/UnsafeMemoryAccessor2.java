/*
 * Implements the floating-point and single-byte accessors of an Unsafe-based accessor in terms of
 * its other accessors. Doubles and floats are written and read as their IEEE 754 bit patterns
 * through the long and int accessors. Byte and boolean writes, and boolean reads, go through
 * helpers chosen by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemoryHelper.isBigEndian) {
            // A boolean is written as one byte: 1 for true, 0 for false.
            UnsafeMemoryHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
            return;
        }
        UnsafeMemoryHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemoryHelper.isBigEndian) {
            UnsafeMemoryHelper.putByteBigEndian(target, offset, value);
            return;
        }
        UnsafeMemoryHelper.putByteLittleEndian(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits writes every NaN as the single canonical NaN pattern, so a NaN payload
        // is not kept.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // putInt takes the value first and the target last, the reverse of putFloat's own order.
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Reads and writes test the same flag, so each byte-order path reads back what its
        // matching write stored.
        if (UnsafeMemoryHelper.isBigEndian) {
            return UnsafeMemoryHelper.getBooleanBigEndian(offset, target);
        }
        return UnsafeMemoryHelper.getBooleanLittleEndian(offset, target);
    }
}
