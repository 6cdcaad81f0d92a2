/*
 * Reads and writes primitive values at an object plus an offset through Unsafe. Boolean reads and
 * writes, and byte writes, go through MemoryUtil helpers chosen by MemoryUtil.IS_BIG_ENDIAN.
 * Doubles and floats are carried as their raw long and int bit patterns. The get methods take the
 * offset before the object, the reverse of Unsafe's own argument order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor5 extends UnsafeAccessor2 {
    public UnsafeMemoryAccessor5(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            return MemoryUtil.getBooleanBigEndian(j, obj);
        }
        return MemoryUtil.getBooleanLittleEndian(j, obj);
    }

    // Booleans are stored as a single byte, 1 for true and 0 for false.
    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // Example: the bits 0x3FF0000000000000 read here convert to 1.0, the same bits putDouble
        // stores for 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.IS_BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(obj, j, b);
        } else {
            MemoryUtil.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }
}
