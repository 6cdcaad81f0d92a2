/*
 * Reads and writes fields through sun.misc.Unsafe. Doubles and floats go through Unsafe's long and
 * int accessors as raw bit patterns. Booleans and bytes go through MemoryUtil, which uses its
 * aligned or unaligned helper depending on MemoryUtil.aligned. The getters take (offset, target)
 * while the putters take (target, offset), and both are passed to Unsafe as (target, offset).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor7 extends UnsafeMemoryAccessor6 {
    public UnsafeMemoryAccessor7(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Reinterprets the eight stored bytes without numeric conversion, which mirrors putDouble.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.aligned) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            MemoryUtil.putByteAligned(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteUnaligned(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.aligned) {
            MemoryUtil.putByteAligned(target, offset, value);
        } else {
            MemoryUtil.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so a NaN payload is not
        // kept.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits also collapses every NaN to one canonical pattern.
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryUtil.aligned ? MemoryUtil.getBooleanAligned(offset, target) : MemoryUtil.getBooleanUnaligned(offset, target);
    }
}
