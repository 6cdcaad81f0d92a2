/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access goes through UnsafeAccess helpers
 * chosen by the platform byte order, and floats and doubles are stored as their raw int or long
 * bits. Getters take the offset before the object, while setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends TypeVisitor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public boolean getBoolean(long j, Object obj) {
        return UnsafeAccess.isBigEndian ? UnsafeAccess.getBooleanBigEndian(j, obj) : UnsafeAccess.getBooleanLittleEndian(j, obj);
    }

    @Override
    public void putBoolean(Object obj, long j, boolean z) {
        // A boolean is stored as one byte, 1 for true and 0 for false, through the same byte-order
        // branch that putByte uses.
        byte b = z ? (byte) 1 : (byte) 0;
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public float getFloatVolatile(long j, Object obj) {
        // Reads the int at offset j and reinterprets its bits, so 0x3F800000 reads as 1.0f.
        return Float.intBitsToFloat(((Unsafe) this.visited).getInt(obj, j));
    }

    @Override
    public void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.visited).putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public double getDoubleVolatile(long j, Object obj) {
        return Double.longBitsToDouble(((Unsafe) this.visited).getLong(obj, j));
    }

    @Override
    public void putDoubleVolatile(Object obj, long j, double d) {
        ((Unsafe) this.visited).putLong(obj, j, Double.doubleToLongBits(d));
    }
}
