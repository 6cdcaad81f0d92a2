/*
 * Rotates Byte and Short bits, using only the unsigned low bits and wrapping any count into the
 * type's width.
 */
package unnamed

fun Short.rotateLeft(bitCount: Int): Short {
    // Counts wrap modulo 16, so 17 rotates by 1 and -1 by 15.
    val numberOfLeftShifts = bitCount and 15
    val toUInt = toUInt() and 0xFFFFu
    // For 0x8001 rotated left by 1: 0x10002 or 0x0001 gives 0x10003, truncated to 0x0003.
    return ((toUInt shl numberOfLeftShifts) or (toUInt shr (16 - numberOfLeftShifts))).toShort()
}

fun Short.rotateRight(bitCount: Int): Short {
    val numberOfRightShifts = bitCount and 15
    val toUInt = toUInt() and 0xFFFFu
    return ((toUInt shr numberOfRightShifts) or (toUInt shl (16 - numberOfRightShifts))).toShort()
}

fun Byte.rotateLeft(bitCount: Int): Byte {
    val numberOfLeftShifts = bitCount and 7
    val toUInt = toUInt() and 0xFFu
    return ((toUInt shl numberOfLeftShifts) or (toUInt shr (8 - numberOfLeftShifts))).toByte()
}

fun Byte.rotateRight(bitCount: Int): Byte {
    val numberOfRightShifts = bitCount and 7
    val toUInt = toUInt() and 0xFFu
    return ((toUInt shr numberOfRightShifts) or (toUInt shl (8 - numberOfRightShifts))).toByte()
}
