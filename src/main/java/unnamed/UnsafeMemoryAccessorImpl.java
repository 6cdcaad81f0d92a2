/*
 * Memory accessor built on sun.misc.Unsafe that reads and writes values at raw offsets in an
 * object. Floats and doubles are stored as their int or long bit patterns. Booleans and bytes go
 * through UnsafeUtil helpers chosen by the byte-order flag. Getters take (offset, target) and
 * setters take (target, offset), so calls must match the order of each method.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl extends UnsafeMemoryAccessor3 {
    public UnsafeMemoryAccessorImpl(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final double getDouble(long offset, Object target) {
        // Reads the stored 64 bits back as a double; for example, the bits 0x3FF0000000000000 read
        // as 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final float getFloat(long offset, Object target) {
        // Reads the stored 32 bits back as a float; for example, the bits 0x3F800000 read as 1.0f.
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final void putBoolean(Object target, long offset, boolean value) {
        // IS_BIG_ENDIAN selects which byte-order helper runs; true is written as the byte 1 and
        // false as 0.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final void putByte(Object target, long offset, byte b) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, b);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, b);
        }
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final void putDouble(Object target, long offset, double d) {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so a NaN's exact payload
        // is not kept when written here.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(d));
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final void putFloat(Object target, long offset, float f) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(f));
    }

    @Override // unnamed.UnsafeMemoryAccessor3
    public final boolean getBoolean(long offset, Object target) {
        // Uses the same byte-order branch as putBoolean, so reads and writes pick matching
        // helpers.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(offset, target);
        }
        return UnsafeUtil.getBooleanLittleEndian(offset, target);
    }
}
