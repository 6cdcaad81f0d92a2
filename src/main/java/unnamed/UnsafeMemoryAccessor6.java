/*
 * Implements the TypeVisitor memory accessors on the Unsafe held in visited. Boolean and byte
 * accesses go through UnsafeMemory helpers, chosen by UnsafeMemory.isBigEndian. Floats and doubles
 * are stored as their raw int or long bits. A value written by a put method therefore reads back
 * equal through the matching get, except that NaN payloads become canonical NaN because
 * floatToIntBits and doubleToLongBits are used.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor6 extends TypeVisitor {
    public UnsafeMemoryAccessor6(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // The argument order is offset then target, the reverse of Unsafe's own methods.
        return UnsafeMemory.isBigEndian ? UnsafeMemory.getBooleanBigEndian(offset, target) : UnsafeMemory.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.isBigEndian) {
            // true is stored as byte 1 and false as byte 0.
            UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloatVolatile(long offset, Object target) {
        // Reads the int with getInt and reinterprets its bits as a float.
        return Float.intBitsToFloat(((Unsafe) this.visited).getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        ((Unsafe) this.visited).putInt(target, offset, Float.floatToIntBits(f));
    }

    @Override
    public final double getDoubleVolatile(long offset, Object target) {
        // Reads the long with getLong and reinterprets its bits as a double.
        return Double.longBitsToDouble(((Unsafe) this.visited).getLong(target, offset));
    }

    @Override
    public final void putDoubleVolatile(Object target, long offset, double d) {
        ((Unsafe) this.visited).putLong(target, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putByte(Object target, long offset, byte b) {
        if (UnsafeMemory.isBigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, b);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, b);
        }
    }
}
