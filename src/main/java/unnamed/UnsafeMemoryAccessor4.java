/*
 * Field accessor backed by Unsafe for floating-point and boolean values: doubles and floats are
 * stored as their raw long and int bits, and booleans go through byte helpers chosen by the
 * platform's byte order. Getters take the offset and then the object; setters take the object, the
 * offset and then the value.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends TypeVisitor {
    public UnsafeMemoryAccessor4(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.TypeVisitor
    public final double getDouble(long j, Object obj) {
        // Example: 1.0 is stored as the long 0x3FF0000000000000 and read back unchanged.
        return Double.longBitsToDouble(((Unsafe) visited).getLong(obj, j));
    }

    @Override // unnamed.TypeVisitor
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(((Unsafe) visited).getInt(obj, j));
    }

    @Override // unnamed.TypeVisitor
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) visited).putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.TypeVisitor
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) visited).putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.TypeVisitor
    public final boolean getBoolean(long j, Object obj) {
        // The same IS_BIG_ENDIAN flag also picks the put helper, so reads and writes use matching
        // byte layouts.
        if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
            return UnsafeMemoryUtil.getBooleanBigEndian(j, obj);
        }
        return UnsafeMemoryUtil.getBooleanLittleEndian(j, obj);
    }

    @Override // unnamed.TypeVisitor
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
            UnsafeMemoryUtil.putBooleanBigEndian(obj, j, z);
        } else {
            UnsafeMemoryUtil.putBooleanLittleEndian(obj, j, z);
        }
    }
}
